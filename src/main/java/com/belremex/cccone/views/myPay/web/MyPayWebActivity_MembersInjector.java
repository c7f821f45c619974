/*
 * Fills the dependency fields of a MyPayWebActivity from twelve Dagger Provider objects that
 * create hands to a private constructor. Each injectMembers call asks every provider once with
 * get(). The first four values go into base-activity fields through BaseActivity_MembersInjector,
 * and the other eight go through the static inject methods below, which assign the activity's
 * fields directly. Besides its final provider references the injector holds no state.
 */
package com.belremex.cccone.views.myPay.web;

import android.content.res.AssetManager;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The activity fields written below are assigned from this class, so they must stay visible to the
 * package; a private field stops this class compiling.
 */
public final class MyPayWebActivity_MembersInjector
    implements MembersInjector<MyPayWebActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * Two providers carry UserSettingsService: this one feeds userSettingsService and
   * settingsServiceProvider feeds settingsService. Whether the two fields hold one instance or two
   * depends on what those providers return.
   */
  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<HRPayrollManagementApiProvider> payrollApiProvider;

  private final Provider<AssetManager> assetManagerProvider;

  /**
   * Supplies the Otto Bus stored in eventBus; this class only stores it and registers nothing on
   * it.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<SecureFileSystemCache<?>> fsCacheProvider;

  private final Provider<UserSettingsService> settingsServiceProvider;

  /**
   * Positions five and twelve both take Provider<UserSettingsService>. Swapping those two
   * arguments still compiles but routes each value into the other field.
   */
  private MyPayWebActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<HRPayrollManagementApiProvider> payrollApiProvider,
      Provider<AssetManager> assetManagerProvider, Provider<Bus> eventBusProvider,
      Provider<SecureFileSystemCache<?>> fsCacheProvider,
      Provider<UserSettingsService> settingsServiceProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.payrollApiProvider = payrollApiProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.fsCacheProvider = fsCacheProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public void injectMembers(MyPayWebActivity instance) {
    // The four base-activity fields are set first, before any MyPayWebActivity field.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectPayrollApiProvider(instance, payrollApiProvider.get());
    injectAssetManager(instance, assetManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFsCache(instance, fsCacheProvider.get());
    injectSettingsService(instance, settingsServiceProvider.get());
  }

  /**
   * Only public way to build the injector; its parameter list must stay in step with the
   * constructor's, position for position.
   */
  public static MembersInjector<MyPayWebActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<HRPayrollManagementApiProvider> payrollApiProvider,
      Provider<AssetManager> assetManagerProvider, Provider<Bus> eventBusProvider,
      Provider<SecureFileSystemCache<?>> fsCacheProvider,
      Provider<UserSettingsService> settingsServiceProvider) {
    return new MyPayWebActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, userSettingsServiceProvider, networkConnectivityServiceProvider, appViewModelProvider, payrollApiProvider, assetManagerProvider, eventBusProvider, fsCacheProvider, settingsServiceProvider);
  }

  /**
   * Each static setter assigns one field and nothing more. A caller can therefore replace a single
   * dependency, such as eventBus, without running injectMembers again.
   */
  public static void injectUserSettingsService(MyPayWebActivity instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  public static void injectNetworkConnectivityService(MyPayWebActivity instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  public static void injectAppViewModel(MyPayWebActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectPayrollApiProvider(MyPayWebActivity instance,
      HRPayrollManagementApiProvider payrollApiProvider) {
    instance.payrollApiProvider = payrollApiProvider;
  }

  public static void injectAssetManager(MyPayWebActivity instance, AssetManager assetManager) {
    instance.assetManager = assetManager;
  }

  public static void injectEventBus(MyPayWebActivity instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFsCache(MyPayWebActivity instance,
      SecureFileSystemCache<?> fsCache) {
    instance.fsCache = fsCache;
  }

  /**
   * Takes the same type as injectUserSettingsService but writes a different field; setting one
   * leaves the other as it was.
   */
  public static void injectSettingsService(MyPayWebActivity instance,
      UserSettingsService settingsService) {
    instance.settingsService = settingsService;
  }
}
