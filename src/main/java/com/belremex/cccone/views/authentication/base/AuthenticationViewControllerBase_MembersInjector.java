/*
 * Fills the dependency fields of an AuthenticationViewControllerBase for any view model type T.
 * create stores eight providers, and injectMembers resolves them in order. Seven values are handed
 * to ActivityViewController_MembersInjector's static setters, and the Okta service is written by
 * this class's own injectOktaService. No provider depends on T, so the same set of providers can
 * build an injector for any view model subtype.
 */
package com.belremex.cccone.views.authentication.base;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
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
 * T only narrows the controller type this injector accepts; none of the stored providers depend on
 * it.
 */
public final class AuthenticationViewControllerBase_MembersInjector<T extends AuthenticationViewModelBase>
    implements MembersInjector<AuthenticationViewControllerBase<T>> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  /**
   * Private and reached only through create. The providers are kept unchecked, so a null one fails
   * only when get is called during injection.
   */
  private AuthenticationViewControllerBase_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IOktaService> oktaServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.oktaServiceProvider = oktaServiceProvider;
  }

  /**
   * The shared ActivityViewController fields are filled first and the Okta service last. Each get
   * happens right before its assignment, so if a provider throws partway through, the instance is
   * left partly injected.
   */
  @Override
  public void injectMembers(AuthenticationViewControllerBase<T> instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(
        instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(
        instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Only the Okta service is handled by this class; the view model itself is not injected here.
    injectOktaService(instance, oktaServiceProvider.get());
  }

  /**
   * T is inferred from the call site. Calling this twice with the same providers but different T
   * values gives two injectors that behave the same apart from the instance type they accept.
   */
  public static <T extends AuthenticationViewModelBase> MembersInjector<AuthenticationViewControllerBase<T>> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IOktaService> oktaServiceProvider) {
    return new AuthenticationViewControllerBase_MembersInjector<T>(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        oktaServiceProvider);
  }

  /**
   * Generic and static so that an injector for a concrete subclass with a fixed T can reuse it to
   * set the inherited oktaService field. The value is stored as given, and null is accepted.
   */
  public static <T extends AuthenticationViewModelBase> void injectOktaService(
      AuthenticationViewControllerBase<T> instance, IOktaService oktaService) {
    instance.oktaService = oktaService;
  }
}
