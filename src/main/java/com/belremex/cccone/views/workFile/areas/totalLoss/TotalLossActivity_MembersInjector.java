/*
 * Fills the dependency fields of a TotalLossActivity from eleven Dagger providers, spread across
 * three injectors. injectMembers first passes four values to BaseActivity_MembersInjector, then
 * the workfile repository to WorkfileActivityBase_MembersInjector. Last, it writes the six fields
 * the activity declares through this class's static inject methods. create only stores the
 * providers, so every get() happens when an activity is injected. This injector has only one
 * IAnalyticsService provider, and it goes to the base-activity setter.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.clientFeature.ClientFeatureService;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TotalLossActivity_MembersInjector implements MembersInjector<TotalLossActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * This value goes to WorkfileActivityBase_MembersInjector rather than to a setter in this class.
   * So none of this class's static methods assign the repository field.
   */
  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<IRFSharedPreferences> sharedPreferencesProvider;

  private final Provider<ClientFeatureService> clientFeatureServiceProvider;

  /**
   * The constructor is private, so build the injector through create. Its parameter list must keep
   * this exact order, because each argument is matched to a field by position alone.
   */
  private TotalLossActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<SharedStateManager> sharedStateManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<IWorkfileRepository> workfileRepositoryProvider, 
      Provider<AppViewModel> appViewModelProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider, 
      Provider<UserSettingsService> userSettingsServiceProvider, 
      Provider<IRFSharedPreferences> sharedPreferencesProvider, 
      Provider<ClientFeatureService> clientFeatureServiceProvider) {  
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
  }

  @Override
  public void injectMembers(TotalLossActivity instance) {
    // Calls run in order: base-activity fields, then the workfile base, then TotalLossActivity's
    // own fields. Values are written as returned, including null. If a provider throws, injection
    // stops partway, so earlier fields stay set and later ones remain unset.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
  }

  /**
   * Every provider here has a distinct type, so passing an argument in the wrong position fails to
   * compile instead of silently mixing up fields.
   */
  public static MembersInjector<TotalLossActivity> create(
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<SharedStateManager> sharedStateManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<IWorkfileRepository> workfileRepositoryProvider, 
      Provider<AppViewModel> appViewModelProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider, 
      Provider<UserSettingsService> userSettingsServiceProvider, 
      Provider<IRFSharedPreferences> sharedPreferencesProvider, 
      Provider<ClientFeatureService> clientFeatureServiceProvider) {
    return new TotalLossActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, workfileRepositoryProvider, appViewModelProvider, eventBusProvider, networkConnectivityServiceProvider, userSettingsServiceProvider, sharedPreferencesProvider, clientFeatureServiceProvider);
  }

  /**
   * The field is assigned directly, overwriting any earlier value. It must be visible to this
   * package for the assignment to compile.
   */
  public static void injectAppViewModel(TotalLossActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectEventBus(TotalLossActivity instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNetworkConnectivityService(TotalLossActivity instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  public static void injectUserSettingsService(TotalLossActivity instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  public static void injectSharedPreferences(TotalLossActivity instance,
      IRFSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * This setter can be used alone to set just this field, and the other ten dependencies stay as
   * they were.
   */
  public static void injectClientFeatureService(TotalLossActivity instance,
      ClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }
}
