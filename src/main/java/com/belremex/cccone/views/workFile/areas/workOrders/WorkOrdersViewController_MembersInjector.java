/*
 * Fills the dependency fields of a WorkOrdersViewController from nine providers held since
 * construction. injectMembers first hands seven values to ActivityViewController_MembersInjector,
 * which sets the fields the controller shares with that base type. It then writes the view model
 * and a second analytics service into the controller's own fields. Two providers have the same
 * type, IAnalyticsService: one feeds the base field, the other the controller's analytics field.
 */
package com.belremex.cccone.views.workFile.areas.workOrders;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkOrdersViewController_MembersInjector implements MembersInjector<WorkOrdersViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IWorkOrdersViewModel> viewModelProvider;

  /**
   * Separate from analyticsServiceProvider although it has the same type. It feeds only the field
   * set by injectAnalytics.
   */
  private final Provider<IAnalyticsService> analyticsProvider;

  /**
   * Two parameters share the type Provider<IAnalyticsService>, so swapping them in a call would
   * still compile. create passes them in the order declared here.
   */
  private WorkOrdersViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IWorkOrdersViewModel> viewModelProvider,
      Provider<IAnalyticsService> analyticsProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Base-type setters run before injectViewModel and injectAnalytics. If a provider throws, every
   * field after it stays unset.
   */
  @Override
  public void injectMembers(WorkOrdersViewController instance) {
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
    injectViewModel(instance, viewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Stores the providers without calling them. Callers must pass analyticsServiceProvider before
   * analyticsProvider, because the compiler cannot tell the two apart.
   */
  public static MembersInjector<WorkOrdersViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<IWorkOrdersViewModel> viewModelProvider,
      Provider<IAnalyticsService> analyticsProvider) {
    return new WorkOrdersViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, analyticsProvider);
  }

  /**
   * Direct field write, so viewModel must not be private. A null instance throws
   * NullPointerException, and a null view model is stored as is.
   */
  public static void injectViewModel(
      WorkOrdersViewController instance, IWorkOrdersViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the controller's own analytics field, apart from the value the base setter received
   * earlier in injectMembers. The two are the same object only if both providers return it.
   */
  public static void injectAnalytics(
      WorkOrdersViewController instance, IAnalyticsService analytics) {
    instance.analytics = analytics;
  }
}
