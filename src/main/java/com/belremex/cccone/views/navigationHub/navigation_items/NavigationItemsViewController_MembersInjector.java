/*
 * A Dagger MembersInjector for NavigationItemsViewController. It assigns seven fields declared on
 * the base class through ActivityViewController_MembersInjector and then three of its own fields:
 * viewModel, kpiPermissionsHelper and traceWatcher. It keeps one Provider for each of the ten
 * dependencies and resolves them freshly on each injectMembers call. Instances are created only
 * through create, which forwards the providers in constructor order.
 */
package com.belremex.cccone.views.navigationHub.navigation_items;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.logs.ITraceWatcher;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Resolves nothing when created; every dependency is looked up only when injectMembers runs.
 */
public final class NavigationItemsViewController_MembersInjector implements MembersInjector<NavigationItemsViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NavigationItemsViewModel> viewModelProvider;

  /**
   * Specific to this controller, together with traceWatcherProvider; the first seven providers
   * match those used by the locations controller's injector.
   */
  private final Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider;

  private final Provider<ITraceWatcher> traceWatcherProvider;

  /**
   * Private, so instances come only from create; it only stores the providers and calls none of
   * them.
   */
  private NavigationItemsViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<NavigationItemsViewModel> viewModelProvider,
      Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider,
      Provider<ITraceWatcher> traceWatcherProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.kpiPermissionsHelperProvider = kpiPermissionsHelperProvider;
    this.traceWatcherProvider = traceWatcherProvider;
  }

  /**
   * Base-class fields are set first, then the controller's own three fields in declaration order.
   * Each get is called exactly once per invocation, so a provider that throws leaves the earlier
   * fields already set and the later ones unset.
   */
  @Override
  public void injectMembers(NavigationItemsViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectKpiPermissionsHelper(instance, kpiPermissionsHelperProvider.get());
    injectTraceWatcher(instance, traceWatcherProvider.get());
  }

  /**
   * The argument order must match the constructor's parameter order; several parameters share the
   * Provider type, so a swap would still compile but inject the wrong dependency.
   */
  public static MembersInjector<NavigationItemsViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider, Provider<NavigationItemsViewModel> viewModelProvider,
      Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider,
      Provider<ITraceWatcher> traceWatcherProvider) {
    return new NavigationItemsViewController_MembersInjector(
        permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, viewModelProvider, kpiPermissionsHelperProvider, traceWatcherProvider);
  }

  /**
   * Writes the field directly, so NavigationItemsViewController must declare viewModel as
   * non-private in this package.
   */
  public static void injectViewModel(NavigationItemsViewController instance,
      NavigationItemsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes kpiPermissionsHelper directly, with the same non-private, same-package requirement as
   * the other static injectors.
   */
  public static void injectKpiPermissionsHelper(NavigationItemsViewController instance,
      IKPIPermissionsHelper kpiPermissionsHelper) {
    instance.kpiPermissionsHelper = kpiPermissionsHelper;
  }

  /**
   * Writes traceWatcher directly. Like the other static injectors, it can be called on its own,
   * for example to set a single dependency on an already built controller.
   */
  public static void injectTraceWatcher(NavigationItemsViewController instance,
      ITraceWatcher traceWatcher) {
    instance.traceWatcher = traceWatcher;
  }
}
