/*
 * Fills the injectable fields of a RepairMethodsActivity from eight providers. create wraps the
 * providers in a new injector, and injectMembers pulls one value from each provider per call. The
 * first four values go to fields of the base activity through BaseActivity_MembersInjector's
 * static helpers. The last four go to fields declared on RepairMethodsActivity through this
 * class's own static helpers. Each own helper is a single assignment with no checks, so callers
 * can also use it to set one field in isolation.
 */
package com.belremex.cccone.views.repairMethods;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RepairMethodsActivity_MembersInjector implements MembersInjector<RepairMethodsActivity> {
  /**
   * Each provider is held for the injector's lifetime and asked for a value on every injectMembers
   * call.
   */
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IRepairMethodsService> repairMethodsServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<RepairMethodsCache> repairMethodsCacheProvider;

  /**
   * Stores the providers without calling any of them; a value is fetched only when injectMembers
   * runs.
   */
  private RepairMethodsActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<SharedStateManager> sharedStateManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<AppViewModel> appViewModelProvider, 
      Provider<IRepairMethodsService> repairMethodsServiceProvider, 
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider, 
      Provider<RepairMethodsCache> repairMethodsCacheProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.repairMethodsServiceProvider = repairMethodsServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.repairMethodsCacheProvider = repairMethodsCacheProvider;
  }

  @Override
  public void injectMembers(RepairMethodsActivity instance) {
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // The activity's own fields are written only after the four base-activity fields, so the base
    // fields are already in place when these are set.
    injectAppViewModel(instance, appViewModelProvider.get());
    injectRepairMethodsService(instance, repairMethodsServiceProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
    injectRepairMethodsCache(instance, repairMethodsCacheProvider.get());
  }

  /**
   * Each call builds a new injector; the argument order must match the constructor, which takes
   * the eight providers positionally.
   */
  public static MembersInjector<RepairMethodsActivity> create(
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<SharedStateManager> sharedStateManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<AppViewModel> appViewModelProvider, 
      Provider<IRepairMethodsService> repairMethodsServiceProvider, 
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider, 
      Provider<RepairMethodsCache> repairMethodsCacheProvider) {  
      return new RepairMethodsActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, appViewModelProvider, repairMethodsServiceProvider, networkConnectivityServiceProvider, repairMethodsCacheProvider);
  }

  /**
   * Direct field write, so appViewModel must be visible within this package; a null instance
   * throws NullPointerException, and a null value is stored as is.
   */
  public static void injectAppViewModel(RepairMethodsActivity instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectRepairMethodsService(RepairMethodsActivity instance,
      IRepairMethodsService repairMethodsService) {
    instance.repairMethodsService = repairMethodsService;
  }

  public static void injectNetworkConnectivityService(RepairMethodsActivity instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  /**
   * Last field written by injectMembers; like the other helpers it replaces any cache already held
   * by the activity.
   */
  public static void injectRepairMethodsCache(RepairMethodsActivity instance,
      RepairMethodsCache repairMethodsCache) {
    instance.repairMethodsCache = repairMethodsCache;
  }
}
