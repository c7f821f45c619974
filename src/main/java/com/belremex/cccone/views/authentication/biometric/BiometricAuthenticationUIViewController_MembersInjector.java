/*
 * Fills an already constructed BiometricAuthenticationUIViewController with its dependencies by
 * writing into its fields. It holds nine providers fixed at create time, and each injectMembers
 * call resolves them in three steps. The seven activity-controller fields go through
 * ActivityViewController_MembersInjector, then the Okta service goes through
 * AuthenticationViewControllerBase_MembersInjector, then this controller's own view model is set.
 */
package com.belremex.cccone.views.authentication.biometric;

import android.content.Context;

import com.belremex.cccone.services.sso.IOktaService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Differs from the setup controller's injector by the extra Okta service provider, and by taking a
 * BiometricAuthenticationViewModel rather than the setup view model.
 */
public final class BiometricAuthenticationUIViewController_MembersInjector
    implements MembersInjector<BiometricAuthenticationUIViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * The only provider here whose value is not passed to the activity-controller helpers. It goes
   * through the authentication base injector instead.
   */
  private final Provider<IOktaService> oktaServiceProvider;

  private final Provider<BiometricAuthenticationViewModel> viewModelProvider;

  /**
   * Private, so create is the only entry point. Parameter order has to line up with create's, and
   * no provider is checked for null until injectMembers calls it.
   */
  private BiometricAuthenticationUIViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<BiometricAuthenticationViewModel> viewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.oktaServiceProvider = oktaServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Calls get on all nine providers exactly once per invocation, in field order. If one throws,
   * the fields assigned before it stay set and the rest stay untouched.
   */
  @Override
  public void injectMembers(BiometricAuthenticationUIViewController instance) {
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
    // Delegated to the authentication base injector's static helper rather than assigned here, so
    // this injector never touches the Okta field itself.
    com.belremex.cccone.views.authentication.base.AuthenticationViewControllerBase_MembersInjector.injectOktaService(
        instance, oktaServiceProvider.get());
    // The view model is written last, so every other field is already set when it arrives.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<BiometricAuthenticationUIViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<BiometricAuthenticationViewModel> viewModelProvider) {
    return new BiometricAuthenticationUIViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        oktaServiceProvider,
        viewModelProvider);
  }

  /**
   * Static, so it works without an injector. It assigns instance.viewModel directly, which
   * requires that field to be visible from this package.
   */
  public static void injectViewModel(
      BiometricAuthenticationUIViewController instance,
      BiometricAuthenticationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
