/*
 * Fills the injected fields of a WorkerTasksViewController after it is built. create() keeps the
 * ten providers. Each injectMembers call then asks every provider once for a value. The seven
 * fields the controller inherits are written through the ActivityViewController injector. The
 * worker-task view model, preferences and push notification service are written through this
 * class's own static setters, which can also be called on their own to set a single field.
 */
package com.belremex.cccone.views.home.workerTasks;

import android.content.Context;

import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkerTasksViewController_MembersInjector implements MembersInjector<WorkerTasksViewController> {
  /**
   * There is one provider per injected field. None is read until injectMembers runs, so building
   * this injector resolves no dependency.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WorkerTasksViewModel> workerTasksVMProvider;

  private final Provider<IRFSharedPreferences> preferencesProvider;

  private final Provider<IBackgroundPushNotificationService> pushNotificationServiceProvider;

  /**
   * Private so instances come only from create(), which forwards its arguments in this same order.
   */
  private WorkerTasksViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<WorkerTasksViewModel> workerTasksVMProvider,
      Provider<IRFSharedPreferences> preferencesProvider,
      Provider<IBackgroundPushNotificationService> pushNotificationServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.workerTasksVMProvider = workerTasksVMProvider;
    this.preferencesProvider = preferencesProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  /**
   * Base-class fields are set first, then the three declared on WorkerTasksViewController. get()
   * is called on every provider each time, so injecting a second instance asks each provider
   * again.
   */
  @Override
  public void injectMembers(WorkerTasksViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on the fields belong to WorkerTasksViewController itself rather than to its
    // ActivityViewController base.
    injectWorkerTasksVM(instance, workerTasksVMProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given providers. Nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<WorkerTasksViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<WorkerTasksViewModel> workerTasksVMProvider,
      Provider<IRFSharedPreferences> preferencesProvider,
      Provider<IBackgroundPushNotificationService> pushNotificationServiceProvider) {
    return new WorkerTasksViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, workerTasksVMProvider, preferencesProvider, pushNotificationServiceProvider);
  }

  /**
   * Writes the field directly rather than through a setter, so workerTasksVM must stay visible to
   * this package. The same holds for preferences and pushNotificationService in the two setters
   * below.
   */
  public static void injectWorkerTasksVM(WorkerTasksViewController instance, WorkerTasksViewModel workerTasksVM) {
    instance.workerTasksVM = workerTasksVM;
  }

  public static void injectPreferences(WorkerTasksViewController instance, IRFSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPushNotificationService(WorkerTasksViewController instance,
      IBackgroundPushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }
}
