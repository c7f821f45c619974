/*
 * Supplies a BiometricAuthenticationSetupViewController with its dependencies after the controller
 * already exists, by writing into its fields rather than passing them to a constructor. Eight
 * providers are captured once through create and kept for the injector's lifetime. Each
 * injectMembers call asks every provider for a value and hands it on. The seven fields shared with
 * the activity controller base are set through ActivityViewController_MembersInjector's static
 * helpers. The controller's own view model field is set last through injectViewModel.
 */
package com.belremex.cccone.views.authentication.biometric;

import android.content.Context;

import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state apart from its providers, so one injector can fill any number of controller
 * instances. Each instance gets whatever the providers return at the moment it is filled.
 */
public final class BiometricAuthenticationSetupViewController_MembersInjector
    implements MembersInjector<BiometricAuthenticationSetupViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BiometricAuthenticationSetupViewModel> viewModelProvider;

  /**
   * Private, so create is the only way to build one. No argument is null-checked here, so a null
   * provider fails with a NullPointerException only when injectMembers calls get on it.
   */
  private BiometricAuthenticationSetupViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BiometricAuthenticationSetupViewModel> viewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Calls get on all eight providers once per invocation, in field order. If a provider throws,
   * the fields assigned before it stay set and the rest are left untouched.
   */
  @Override
  public void injectMembers(
      BiometricAuthenticationSetupViewController instance) {
    // Inherited fields are filled first through the activity controller's injector helpers. The UI
    // controller's injector in this package calls the same helpers, so these fields are written
    // the same way for both controllers.
    com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector.injectKeyboardManager(
        instance, keyboardManagerProvider.get());
    com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector.injectAppDialog(
        instance, appDialogProvider.get());
    com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector.injectBusyIndicator(
        instance, busyIndicatorProvider.get());
    com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
    com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector.injectContext(
        instance, contextProvider.get());
    // The controller's own field is written last, after all seven activity-controller fields are
    // in place.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<BiometricAuthenticationSetupViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BiometricAuthenticationSetupViewModel> viewModelProvider) {
    return new BiometricAuthenticationSetupViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        viewModelProvider);
  }

  /**
   * Public and static, so the assignment can be reused without an injector instance. It writes the
   * field directly, so viewModel must stay visible from this package for this to compile.
   */
  public static void injectViewModel(
      BiometricAuthenticationSetupViewController instance,
      BiometricAuthenticationSetupViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
