/*
 * Fills the dependency fields of a WorkfileTaskDetailActivity from eight Dagger providers. create
 * stores one provider per dependency. injectMembers then calls get() on each provider and writes
 * the result into the activity. It first passes four values to BaseActivity_MembersInjector, then
 * sets the four fields the activity declares through this class's static inject methods. Apart
 * from its final provider references the injector keeps no state, so one instance can serve many
 * activities.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail;

import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.services.workfile.ITasksServiceFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileTaskDetailActivity_MembersInjector implements MembersInjector<WorkfileTaskDetailActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<ITasksServiceFactory> taskServiceFactoryProvider;

  /**
   * This provider has the same type as analyticsServiceProvider but feeds the activity's own
   * analytics field rather than BaseActivity_MembersInjector.injectAnalyticsService. Exchanging
   * the two in create still compiles, yet each value would end up in the other field.
   */
  private final Provider<IAnalyticsService> analyticsProvider;

  private final Provider<NetworkConnectivityService> networkServiceProvider;

  private final Provider<IRFSharedPreferences> preferencesProvider;

  /**
   * The constructor is private, so instances come only from create. Arguments are matched to
   * fields by position.
   */
  private WorkfileTaskDetailActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<SharedStateManager> sharedStateManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<ITasksServiceFactory> taskServiceFactoryProvider, 
      Provider<IAnalyticsService> analyticsProvider, 
      Provider<NetworkConnectivityService> networkServiceProvider, 
      Provider<IRFSharedPreferences> preferencesProvider) {  
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.taskServiceFactoryProvider = taskServiceFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(WorkfileTaskDetailActivity instance) {
    // Base-activity values go in first, then the activity's own. A null from a provider is stored
    // as it is. A null provider fails here with a NullPointerException, not at create time,
    // because create never calls get().
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectTaskServiceFactory(instance, taskServiceFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static MembersInjector<WorkfileTaskDetailActivity> create(
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<SharedStateManager> sharedStateManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<ITasksServiceFactory> taskServiceFactoryProvider, 
      Provider<IAnalyticsService> analyticsProvider, 
      Provider<NetworkConnectivityService> networkServiceProvider, 
      Provider<IRFSharedPreferences> preferencesProvider) {
    // The argument order mirrors the constructor, and no provider is called yet.
    return new WorkfileTaskDetailActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, taskServiceFactoryProvider, analyticsProvider, networkServiceProvider, preferencesProvider);
  }

  /**
   * The field is assigned directly with no check, so it must be reachable from this package.
   * Calling this setter alone changes only this one field.
   */
  public static void injectTaskServiceFactory(WorkfileTaskDetailActivity instance, ITasksServiceFactory taskServiceFactory) {
    instance.taskServiceFactory = taskServiceFactory;
  }

  public static void injectAnalytics(WorkfileTaskDetailActivity instance, IAnalyticsService analytics) {
    instance.analytics = analytics;
  }

  public static void injectNetworkService(WorkfileTaskDetailActivity instance, NetworkConnectivityService networkService) {
    instance.networkService = networkService;
  }

  public static void injectPreferences(WorkfileTaskDetailActivity instance, IRFSharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
