/*
 * Fills a PinCodeViewController's dependencies under Dagger's members-injection contract. It keeps
 * twelve providers, and injectMembers asks each one for a value and writes it into the controller.
 * The first seven values go through the ActivityViewController injector's static helpers and the
 * Okta service through the authentication base injector, while the last four are assigned straight
 * to fields of the controller. create is the only way to build the injector, and the four static
 * inject methods let other code set a single controller-level field without touching the rest.
 */
package com.belremex.cccone.views.authentication.pinCode;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.sso.IOktaService;
import com.belremex.cccone.views.authentication.base.AuthenticationViewControllerBase_MembersInjector;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationViewModel;
import com.belremex.cccone.views.main.IApplicationLoader;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PinCodeViewController_MembersInjector implements MembersInjector<PinCodeViewController> {
  /**
   * Providers are held unresolved; no dependency is fetched until injectMembers runs, and each run
   * asks every provider again.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  private final Provider<UINavigator> activityNavigatorProvider;

  private final Provider<IApplicationLoader> applicationLoaderProvider;

  private final Provider<PinCodeViewModel> viewModelProvider;

  private final Provider<BiometricAuthenticationViewModel> biometricViewModelProvider;

  /**
   * Private, so instances come only from create.
   */
  private PinCodeViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<UINavigator> activityNavigatorProvider,
      Provider<IApplicationLoader> applicationLoaderProvider,
      Provider<PinCodeViewModel> viewModelProvider,
      Provider<BiometricAuthenticationViewModel> biometricViewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.oktaServiceProvider = oktaServiceProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.applicationLoaderProvider = applicationLoaderProvider;
    this.viewModelProvider = viewModelProvider;
    this.biometricViewModelProvider = biometricViewModelProvider;
  }

  @Override
  public void injectMembers(PinCodeViewController instance) {
    // Fields declared in the activity controller base class are set through that class's own
    // injector helpers, in this fixed order, before any field declared further down the hierarchy.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The Okta service lives at the authentication base level, so it goes through that level's
    // helper rather than being assigned here.
    AuthenticationViewControllerBase_MembersInjector.injectOktaService(instance, oktaServiceProvider.get());
    // These four fields are assigned directly, which requires them to be reachable from this
    // package; making any of them private would stop this from compiling.
    instance.activityNavigator = activityNavigatorProvider.get();
    instance.applicationLoader = applicationLoaderProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.biometricViewModel = biometricViewModelProvider.get();
  }

  /**
   * Provider arguments are passed to the constructor in the same order; all twelve types differ,
   * so a swapped pair fails to compile.
   */
  public static MembersInjector<PinCodeViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<UINavigator> activityNavigatorProvider,
      Provider<IApplicationLoader> applicationLoaderProvider,
      Provider<PinCodeViewModel> viewModelProvider,
      Provider<BiometricAuthenticationViewModel> biometricViewModelProvider) {  
      return new PinCodeViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, oktaServiceProvider, activityNavigatorProvider, applicationLoaderProvider, viewModelProvider, biometricViewModelProvider);
  }

  /**
   * The static inject helpers set one field from a ready value, skipping providers and leaving
   * every other field untouched.
   */
  public static void injectActivityNavigator(PinCodeViewController instance,
      UINavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void injectApplicationLoader(PinCodeViewController instance,
      IApplicationLoader applicationLoader) {
    instance.applicationLoader = applicationLoader;
  }

  public static void injectViewModel(PinCodeViewController instance, PinCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBiometricViewModel(PinCodeViewController instance,
      BiometricAuthenticationViewModel biometricViewModel) {
    instance.biometricViewModel = biometricViewModel;
  }
}
