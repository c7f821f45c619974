/*
 * Injects dependencies into an already constructed MainLayoutViewController through Dagger's
 * MembersInjector contract. The static create factory stores twenty providers, and injectMembers
 * later pulls one value from each and writes it into the controller. The first seven values go
 * into fields inherited from the base controller type, via ActivityViewController_MembersInjector.
 * The other thirteen go in through this class's own static inject methods, which assign
 * non-private fields directly. Nothing is resolved until injectMembers runs, so the controller
 * must exist before the call, and a repeat call asks every provider again and overwrites each
 * field.
 */
package com.belremex.cccone.views.main;

import android.content.Context;
import android.content.res.AssetManager;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider;
import com.belremex.cccone.app.net.OneCoreApiProvider;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.services.sso.IOktaService;
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper;
import com.belremex.cccone.views.navigationHub.NavigationHubViewModel;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state beyond its final provider references, so one injector can be reused for any
 * number of controller instances.
 */
public final class MainLayoutViewController_MembersInjector implements MembersInjector<MainLayoutViewController> {
  /**
   * The seven providers from here through contextProvider feed fields declared on the base
   * controller type; the rest feed fields of MainLayoutViewController itself.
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

  private final Provider<IOktaService> oktaServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * Carries the same name as the controller field it fills: injectPayrollApiProvider stores this
   * provider's HRPayrollManagementApiProvider value in instance.payrollApiProvider.
   */
  private final Provider<HRPayrollManagementApiProvider> payrollApiProvider;

  /**
   * Supplies the OneCoreApiProvider value that injectCorePayrollApiProvider stores in the
   * controller's corePayrollApiProvider field.
   */
  private final Provider<OneCoreApiProvider> corePayrollApiProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider;

  private final Provider<AssetManager> assetManagerProvider;

  /**
   * Private so that create is the only entry point. The parameter order must match the argument
   * order in create. Every provider has a different type argument and generics are invariant, so a
   * swapped pair fails to compile rather than injecting the wrong object.
   */
  private MainLayoutViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<UINavigator> uiNavigatorProvider, Provider<PasscodeService> passcodeServiceProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<NavigationHubViewModel> navigationHubViewModelProvider, Provider<UserSettingsService> userSettingsServiceProvider, Provider<AppViewModel> appViewModelProvider, Provider<IOktaService> oktaServiceProvider, Provider<NetworkConnectivityService> networkConnectivityServiceProvider, Provider<HRPayrollManagementApiProvider> payrollApiProvider, Provider<OneCoreApiProvider> corePayrollApiProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider, Provider<AssetManager> assetManagerProvider) {
    // Providers are stored, not called, so no dependency is built when the injector itself is
    // created.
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
    this.oktaServiceProvider = oktaServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.payrollApiProvider = payrollApiProvider;
    this.corePayrollApiProvider = corePayrollApiProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.kpiPermissionsHelperProvider = kpiPermissionsHelperProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  /**
   * Calls get() exactly once per provider, at injection time, and assigns each result immediately,
   * base-type fields first and then this class's fields in declaration order. If any get() throws,
   * the fields assigned before it stay set and the later ones keep their prior values, leaving the
   * controller partly injected.
   */
  @Override
  public void injectMembers(MainLayoutViewController instance) {
    // These seven calls delegate to the base type's injector, which holds the code that writes the
    // inherited fields.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on, each call goes to a static method below that writes a MainLayoutViewController
    // field directly.
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectPasscodeService(instance, passcodeServiceProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectNavigationHubViewModel(instance, navigationHubViewModelProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectOktaService(instance, oktaServiceProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
    injectPayrollApiProvider(instance, payrollApiProvider.get());
    injectCorePayrollApiProvider(instance, corePayrollApiProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectKpiPermissionsHelper(instance, kpiPermissionsHelperProvider.get());
    injectAssetManager(instance, assetManagerProvider.get());
  }

  /**
   * Public factory through which the dependency graph obtains this injector. It only forwards the
   * twenty providers to the private constructor in the same order, so adding a dependency means
   * changing this signature, the constructor and injectMembers together.
   */
  public static MembersInjector<MainLayoutViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<UINavigator> uiNavigatorProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NavigationHubViewModel> navigationHubViewModelProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AppViewModel> appViewModelProvider, Provider<IOktaService> oktaServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<HRPayrollManagementApiProvider> payrollApiProvider,
      Provider<OneCoreApiProvider> corePayrollApiProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new MainLayoutViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, uiNavigatorProvider, passcodeServiceProvider, authenticationServiceProvider, navigationHubViewModelProvider, userSettingsServiceProvider, appViewModelProvider, oktaServiceProvider, networkConnectivityServiceProvider, payrollApiProvider, corePayrollApiProvider, permissionUtilProvider, kpiPermissionsHelperProvider, assetManagerProvider);
  }

  /**
   * Each static inject method writes one field with no check, so a null value is stored as null
   * and a null instance throws NullPointerException. They are public and static so another
   * injector can reuse them, the way injectMembers here reuses
   * ActivityViewController_MembersInjector.
   */
  public static void injectUiNavigator(MainLayoutViewController instance, UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  public static void injectPasscodeService(MainLayoutViewController instance,
      PasscodeService passcodeService) {
    instance.passcodeService = passcodeService;
  }

  public static void injectAuthenticationService(MainLayoutViewController instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectNavigationHubViewModel(MainLayoutViewController instance,
      NavigationHubViewModel navigationHubViewModel) {
    instance.navigationHubViewModel = navigationHubViewModel;
  }

  public static void injectUserSettingsService(MainLayoutViewController instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  public static void injectAppViewModel(MainLayoutViewController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectOktaService(MainLayoutViewController instance,
      IOktaService oktaService) {
    instance.oktaService = oktaService;
  }

  public static void injectNetworkConnectivityService(MainLayoutViewController instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  /**
   * The controller field written here shares its name with this injector's provider field, but the
   * two are distinct: one lives on the controller, the other here.
   */
  public static void injectPayrollApiProvider(MainLayoutViewController instance,
      HRPayrollManagementApiProvider payrollApiProvider) {
    instance.payrollApiProvider = payrollApiProvider;
  }

  public static void injectCorePayrollApiProvider(MainLayoutViewController instance,
      OneCoreApiProvider corePayrollApiProvider) {
    instance.corePayrollApiProvider = corePayrollApiProvider;
  }

  public static void injectPermissionUtil(MainLayoutViewController instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  public static void injectKpiPermissionsHelper(MainLayoutViewController instance,
      IKPIPermissionsHelper kpiPermissionsHelper) {
    instance.kpiPermissionsHelper = kpiPermissionsHelper;
  }

  /**
   * This is the last field written by injectMembers; a new dependency needs a method like this one
   * plus a matching call at the end of injectMembers.
   */
  public static void injectAssetManager(MainLayoutViewController instance,
      AssetManager assetManager) {
    instance.assetManager = assetManager;
  }
}
