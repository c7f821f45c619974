/*
 * Fills the twenty-one dependency fields of a MyPayDashboardViewController from the Dagger
 * providers handed to create. Each injectMembers call asks every provider for one value, in a
 * fixed order. The first seven values (permission manager, analytics, keyboard, dialog, busy
 * indicator, event bus and context) are written through ActivityViewController_MembersInjector.
 * The other fourteen go through the static helpers at the bottom of this class. The injector holds
 * only final provider references, so the same instance can fill any number of controllers.
 */
package com.belremex.cccone.views.myPay.dashboard;

import android.content.Context;
import android.content.res.AssetManager;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider;
import com.belremex.cccone.app.net.OneCoreApiProvider;
import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector contract, so filling a controller always goes through
 * injectMembers, and building the injector goes through create.
 */
public final class MyPayDashboardViewController_MembersInjector implements MembersInjector<MyPayDashboardViewController> {
  /**
   * Each provider field pairs with exactly one constructor parameter and one line of
   * injectMembers, where get is called on it once per injected controller.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkConnectivityService> connectivityServiceProvider;

  /**
   * Two layers of naming meet here. This field is a Dagger provider, and its get returns an
   * AuthenticationResponseProvider object, which ends up in the controller's field of the same
   * name.
   */
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  /**
   * Likewise, get returns an HRPayrollManagementApiProvider, which is stored in the controller's
   * payrollApiProvider field.
   */
  private final Provider<HRPayrollManagementApiProvider> payrollApiProvider;

  /**
   * The wildcard type argument lets a cache of any element type be bound here. The controller's
   * fsCache field receives it with the wildcard kept.
   */
  private final Provider<SecureFileSystemCache<?>> fsCacheProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  /**
   * The field name and the type differ. Here get returns a OneCoreApiProvider, and
   * injectCorePayrollMgmtApiProvider stores it in the controller's corePayrollMgmtApiProvider
   * field.
   */
  private final Provider<OneCoreApiProvider> corePayrollMgmtApiProvider;

  private final Provider<IWorkfileService> workfileServiceProvider;

  private final Provider<PaysheetCache> paysheetCacheProvider;

  private final Provider<UserSettingsService> settingsServiceProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<IAndroidPendoService> pendoServiceProvider;

  /**
   * Private, so instances come only from create. The arguments are stored without null checks, and
   * a null provider fails only when injectMembers calls get on it.
   */
  private MyPayDashboardViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<HRPayrollManagementApiProvider> payrollApiProvider,
      Provider<SecureFileSystemCache<?>> fsCacheProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<OneCoreApiProvider> corePayrollMgmtApiProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<PaysheetCache> paysheetCacheProvider,
      Provider<UserSettingsService> settingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<IAndroidPendoService> pendoServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.payrollApiProvider = payrollApiProvider;
    this.fsCacheProvider = fsCacheProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.corePayrollMgmtApiProvider = corePayrollMgmtApiProvider;
    this.workfileServiceProvider = workfileServiceProvider;
    this.paysheetCacheProvider = paysheetCacheProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.pendoServiceProvider = pendoServiceProvider;
  }

  @Override
  public void injectMembers(MyPayDashboardViewController instance) {
    // The seven values for fields the controller inherits are set first, through the base
    // injector. If any get call throws, the exception propagates and every field after it stays
    // unset, since nothing here catches it.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here, the fourteen remaining values go to fields declared on
    // MyPayDashboardViewController itself, each through its own static helper in this class.
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectAuthenticationResponseProvider(instance, authenticationResponseProvider.get());
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectPayrollApiProvider(instance, payrollApiProvider.get());
    injectFsCache(instance, fsCacheProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectCorePayrollMgmtApiProvider(instance, corePayrollMgmtApiProvider.get());
    injectWorkfileService(instance, workfileServiceProvider.get());
    injectPaysheetCache(instance, paysheetCacheProvider.get());
    injectSettingsService(instance, settingsServiceProvider.get());
    injectAssetManager(instance, assetManagerProvider.get());
    // This is the last step. Running injectMembers again on the same controller calls every get a
    // second time and overwrites all twenty-one fields with the new values.
    injectPendoService(instance, pendoServiceProvider.get());
  }

  /**
   * Parameters are forwarded to the constructor in the same positions. Every one has a distinct
   * type argument, so swapping two of them fails to compile rather than injecting the wrong
   * object.
   */
  public static MembersInjector<MyPayDashboardViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<HRPayrollManagementApiProvider> payrollApiProvider,
      Provider<SecureFileSystemCache<?>> fsCacheProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<OneCoreApiProvider> corePayrollMgmtApiProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<PaysheetCache> paysheetCacheProvider,
      Provider<UserSettingsService> settingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<IAndroidPendoService> pendoServiceProvider) {
    // A new injector is built on each call, and nothing is kept between calls to create.
    return new MyPayDashboardViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, connectivityServiceProvider, authenticationResponseProvider, sharedStateManagerProvider, uiNavigatorProvider, payrollApiProvider, fsCacheProvider, appViewModelProvider, permissionUtilProvider, corePayrollMgmtApiProvider, workfileServiceProvider, paysheetCacheProvider, settingsServiceProvider, assetManagerProvider, pendoServiceProvider);
  }

  /**
   * Each helper is a single field assignment. The value is stored as given, including null, and a
   * null instance throws NullPointerException on the write.
   */
  public static void injectConnectivityService(MyPayDashboardViewController instance,
      NetworkConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  /**
   * Because these are direct field writes, the target fields on the controller cannot be private;
   * they must be visible to this package.
   */
  public static void injectAuthenticationResponseProvider(MyPayDashboardViewController instance,
      AuthenticationResponseProvider authenticationResponseProvider) {
    instance.authenticationResponseProvider = authenticationResponseProvider;
  }

  public static void injectSharedStateManager(MyPayDashboardViewController instance,
      SharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  public static void injectUiNavigator(MyPayDashboardViewController instance,
      UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  /**
   * Because each helper is public and static, it can set one field on a controller without
   * building an injector or calling any other provider.
   */
  public static void injectPayrollApiProvider(MyPayDashboardViewController instance,
      HRPayrollManagementApiProvider payrollApiProvider) {
    instance.payrollApiProvider = payrollApiProvider;
  }

  /**
   * The wildcard parameter matches the provider's type, so whichever SecureFileSystemCache the
   * binding returns is accepted unchanged.
   */
  public static void injectFsCache(MyPayDashboardViewController instance,
      SecureFileSystemCache<?> fsCache) {
    instance.fsCache = fsCache;
  }

  public static void injectAppViewModel(MyPayDashboardViewController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectPermissionUtil(MyPayDashboardViewController instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  public static void injectCorePayrollMgmtApiProvider(MyPayDashboardViewController instance,
      OneCoreApiProvider corePayrollMgmtApiProvider) {
    instance.corePayrollMgmtApiProvider = corePayrollMgmtApiProvider;
  }

  public static void injectWorkfileService(MyPayDashboardViewController instance,
      IWorkfileService workfileService) {
    instance.workfileService = workfileService;
  }

  public static void injectPaysheetCache(MyPayDashboardViewController instance,
      PaysheetCache paysheetCache) {
    instance.paysheetCache = paysheetCache;
  }

  public static void injectSettingsService(MyPayDashboardViewController instance,
      UserSettingsService settingsService) {
    instance.settingsService = settingsService;
  }

  /**
   * Nothing here ties this asset manager to the Context set through the base injector; each comes
   * from its own provider.
   */
  public static void injectAssetManager(MyPayDashboardViewController instance,
      AssetManager assetManager) {
    instance.assetManager = assetManager;
  }

  /**
   * Returns nothing and validates nothing, so the controller's pendoService field holds exactly
   * the object its provider returned.
   */
  public static void injectPendoService(MyPayDashboardViewController instance,
      IAndroidPendoService pendoService) {
    instance.pendoService = pendoService;
  }
}
