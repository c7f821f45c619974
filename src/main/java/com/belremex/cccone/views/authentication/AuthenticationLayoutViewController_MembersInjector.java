/*
 * Fills the dependency fields of an AuthenticationLayoutViewController from thirteen Dagger
 * providers. The static create factory stores the providers, and each call to injectMembers asks
 * every provider for a value and writes it into the given controller. Seven values go through the
 * static setters of ActivityViewController_MembersInjector, and the other six go through the
 * static inject methods below, which assign the controller's fields directly. Those static setters
 * can also be called on their own to set a single field.
 */
package com.belremex.cccone.views.authentication;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.views.authentication.sso.SSOViewModel;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ActivityUINavigator;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers rather than resolved values, so nothing is looked up until injectMembers runs.
 */
public final class AuthenticationLayoutViewController_MembersInjector
    implements MembersInjector<AuthenticationLayoutViewController> {
  /**
   * Each get() on these providers happens once per injectMembers call; whether repeated injections
   * share one object depends on how the provider's binding is scoped.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SSOViewModel> ssoViewModelProvider;

  private final Provider<PasscodeService> passcodeServiceProvider;

  private final Provider<UINavigator> navigatorProvider;

  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActivityUINavigator> activityNavigatorProvider;

  /**
   * Private, so instances come only from create.
   */
  private AuthenticationLayoutViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SSOViewModel> ssoViewModelProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<UINavigator> navigatorProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActivityUINavigator> activityNavigatorProvider) {
    // Providers are stored without null checks; a null provider only fails with a
    // NullPointerException when injectMembers calls get on it.
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.ssoViewModelProvider = ssoViewModelProvider;
    this.passcodeServiceProvider = passcodeServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Values are resolved and assigned one at a time, the ActivityViewController setters first and
   * then this class's own. If a provider's get throws, the fields set before it keep their new
   * values and those after it stay unset.
   */
  @Override
  public void injectMembers(AuthenticationLayoutViewController instance) {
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
    // From here on the fields are assigned directly, so they must stay visible to this package;
    // making one private would break compilation here.
    injectSsoViewModel(instance, ssoViewModelProvider.get());
    injectPasscodeService(instance, passcodeServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAuthenticationResponseProvider(instance, authenticationResponseProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Arguments pass straight to the constructor in the same order. Every parameter has a distinct
   * Provider type, so a swapped argument fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<AuthenticationLayoutViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SSOViewModel> ssoViewModelProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<UINavigator> navigatorProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActivityUINavigator> activityNavigatorProvider) {
    return new AuthenticationLayoutViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        ssoViewModelProvider,
        passcodeServiceProvider,
        navigatorProvider,
        authenticationResponseProvider,
        authenticationServiceProvider,
        activityNavigatorProvider);
  }

  /**
   * Plain field assignment with no null check, so a null view model is stored as is. Being public
   * and static, it lets other injectors or tests set just this one field.
   */
  public static void injectSsoViewModel(
      AuthenticationLayoutViewController instance, SSOViewModel ssoViewModel) {
    instance.ssoViewModel = ssoViewModel;
  }

  /**
   * Same pattern as injectSsoViewModel, with the same lack of a null check.
   */
  public static void injectPasscodeService(
      AuthenticationLayoutViewController instance, PasscodeService passcodeService) {
    instance.passcodeService = passcodeService;
  }

  public static void injectNavigator(
      AuthenticationLayoutViewController instance, UINavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The parameter shares its name with the provider field, but here it is the resolved object
   * being stored, not a Provider.
   */
  public static void injectAuthenticationResponseProvider(
      AuthenticationLayoutViewController instance,
      AuthenticationResponseProvider authenticationResponseProvider) {
    instance.authenticationResponseProvider = authenticationResponseProvider;
  }

  public static void injectAuthenticationService(
      AuthenticationLayoutViewController instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  /**
   * Stores the activity-level navigator, which is kept in a separate field from the UINavigator
   * set by injectNavigator.
   */
  public static void injectActivityNavigator(
      AuthenticationLayoutViewController instance, ActivityUINavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
