/*
 * Supplies a repair-plan view controller with its dependencies through Dagger providers. create
 * captures one provider per dependency, and injectMembers later reads each provider and writes the
 * values into the given controller. Seven of the values go through the static setters of
 * ActivityViewController_MembersInjector. The view model is written last, through injectViewModel.
 * Each injectMembers call invokes get() on every provider, so whether two controllers share an
 * instance depends on how each provider is bound.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan;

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

public final class WorkFileRepairPlanViewController_MembersInjector implements MembersInjector<WorkFileRepairPlanViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WorkFileRepairPlanViewModel> viewModelProvider;

  /**
   * Private so that instances are only built through create; the providers are stored and not read
   * until injectMembers runs.
   */
  private WorkFileRepairPlanViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<WorkFileRepairPlanViewModel> viewModelProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Parameter order matches the constructor's, so a provider passed in the wrong slot would only
   * be caught if its type differs.
   */
  public static MembersInjector<WorkFileRepairPlanViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<WorkFileRepairPlanViewModel> viewModelProvider) {
    return new WorkFileRepairPlanViewController_MembersInjector(
        permissionManagerProvider,
        analyticsServiceProvider,
        keyboardManagerProvider,
        appDialogProvider,
        busyIndicatorProvider,
        eventBusProvider,
        contextProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(WorkFileRepairPlanViewController instance) {
    // The base-class members are filled before the view model, so by the time viewModel is set the
    // controller already holds its context, event bus and the other shared services.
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
  }

  /**
   * Assigns the field directly rather than through a setter, which requires viewModel to be
   * reachable from this package. It is also callable on its own to set only the view model.
   */
  public static void injectViewModel(
      WorkFileRepairPlanViewController instance, WorkFileRepairPlanViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
