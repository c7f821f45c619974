/*
 * Dagger members injector that fills the @Inject fields of a MainLayoutViewControllerOld after the
 * instance is constructed. It keeps one Provider for each of the thirteen dependencies.
 * injectMembers calls get() on each provider in turn and writes the result into the target. The
 * first seven fields are inherited ones, set through ActivityViewController_MembersInjector. The
 * remaining six are declared on MainLayoutViewControllerOld and set by this class's own static
 * inject methods, each of which assigns exactly one field.
 */
package com.belremex.cccone.views.main;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.views.navigationHub.NavigationHubViewModel;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLayoutViewControllerOld_MembersInjector implements MembersInjector<MainLayoutViewControllerOld> {
  /**
   * Providers are stored rather than instances, so each injectMembers call asks every provider
   * again; whether it returns the same object each time depends on how that binding is scoped.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<PasscodeService> passcodeServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<NavigationHubViewModel> navigationHubViewModelProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  /**
   * Parameters are positional, but every provider type here is distinct, so passing them in the
   * wrong order fails to compile instead of assigning a field the wrong object.
   */
  public MainLayoutViewControllerOld_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NavigationHubViewModel> navigationHubViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.passcodeServiceProvider = passcodeServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.navigationHubViewModelProvider = navigationHubViewModelProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  /**
   * Static factory that only forwards to the constructor, exposing the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<MainLayoutViewControllerOld> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NavigationHubViewModel> navigationHubViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new MainLayoutViewControllerOld_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, uiNavigatorProvider, passcodeServiceProvider, authenticationServiceProvider, navigationHubViewModelProvider, userSettingsServiceProvider, appViewModelProvider);
  }

  @Override
  public void injectMembers(MainLayoutViewControllerOld instance) {
    // Inherited fields are set first, followed by the subclass's own fields. Providers are called
    // one after another, so if a get() throws, the fields set before it keep their values and all
    // later ones remain null.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on, the fields belong to MainLayoutViewControllerOld itself rather than its base
    // class.
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectPasscodeService(instance, passcodeServiceProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectNavigationHubViewModel(instance, navigationHubViewModelProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as given; this
   * relies on the field staying non-private and on this class remaining in the same package.
   */
  public static void injectUiNavigator(MainLayoutViewControllerOld instance,
      UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  public static void injectPasscodeService(MainLayoutViewControllerOld instance,
      PasscodeService passcodeService) {
    instance.passcodeService = passcodeService;
  }

  public static void injectAuthenticationService(MainLayoutViewControllerOld instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectNavigationHubViewModel(MainLayoutViewControllerOld instance,
      NavigationHubViewModel navigationHubViewModel) {
    instance.navigationHubViewModel = navigationHubViewModel;
  }

  public static void injectUserSettingsService(MainLayoutViewControllerOld instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  /**
   * Last of the six own-field setters; it follows the same direct-assignment rule as the others.
   */
  public static void injectAppViewModel(MainLayoutViewControllerOld instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }
}
