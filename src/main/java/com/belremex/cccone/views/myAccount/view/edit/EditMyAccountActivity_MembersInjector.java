/*
 * Fills the dependency fields of an EditMyAccountActivity from ten Dagger providers. The static
 * factory stores the providers. Each call to injectMembers takes one value from every provider and
 * hands it to a setter. Four of the fields belong to the base activity and go through
 * BaseActivity_MembersInjector; the other six are assigned by the static helpers at the bottom.
 * The injector holds only final provider references and no per-activity state, so one instance can
 * fill any number of activities.
 */
package com.belremex.cccone.views.myAccount.view.edit;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.worker.IWorkerService;
import com.belremex.cccone.views.myAccount.MyAccountCache;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.domainObjects.StatesList;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditMyAccountActivity_MembersInjector implements MembersInjector<EditMyAccountActivity> {
  /**
   * The ten provider fields are final and set once in the constructor. Only injectMembers reads
   * them, calling get on each one once per injected activity.
   */
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkerService> workerServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<NetworkConnectivityService> connectivityServiceProvider;

  private final Provider<MyAccountCache> cacheProvider;

  private final Provider<StatesList> statesProvider;

  private final Provider<Bus> eventBusProvider;

  /**
   * Private, so create is the only way to build an injector. No argument is checked for null here,
   * so a null provider fails only when injectMembers calls get on it.
   */
  private EditMyAccountActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkerService> workerServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<NetworkConnectivityService> connectivityServiceProvider,
      Provider<MyAccountCache> cacheProvider,
      Provider<StatesList> statesProvider,
      Provider<Bus> eventBusProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workerServiceProvider = workerServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.cacheProvider = cacheProvider;
    this.statesProvider = statesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(EditMyAccountActivity instance) {
    // Base-class fields are filled first, then this class's own. If any get call throws, the
    // fields after it stay unset, because nothing here catches the exception.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // From here on, values go into fields declared on EditMyAccountActivity itself, through the
    // static helpers below rather than through the base injector.
    injectWorkerService(instance, workerServiceProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectCache(instance, cacheProvider.get());
    injectStates(instance, statesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Arguments pass straight to the constructor in the same positions. Each has a distinct type
   * argument, so swapping two of them fails to compile.
   */
  public static MembersInjector<EditMyAccountActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkerService> workerServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<NetworkConnectivityService> connectivityServiceProvider,
      Provider<MyAccountCache> cacheProvider,
      Provider<StatesList> statesProvider,
      Provider<Bus> eventBusProvider) {
    return new EditMyAccountActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, workerServiceProvider, appViewModelProvider, connectivityServiceProvider, cacheProvider, statesProvider, eventBusProvider);
  }

  /**
   * The helpers write straight into the activity's fields, so those fields must be visible to this
   * package. A null value is stored as given, and a null instance throws NullPointerException.
   */
  public static void injectWorkerService(EditMyAccountActivity instance,
      IWorkerService workerService) {
    instance.workerService = workerService;
  }

  public static void injectAppViewModel(EditMyAccountActivity instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectConnectivityService(EditMyAccountActivity instance,
      NetworkConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectCache(EditMyAccountActivity instance, MyAccountCache cache) {
    instance.cache = cache;
  }

  public static void injectStates(EditMyAccountActivity instance, StatesList states) {
    instance.states = states;
  }

  /**
   * Because every helper is public and static, it can set one field on an activity without
   * building an injector or touching the other providers.
   */
  public static void injectEventBus(EditMyAccountActivity instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
