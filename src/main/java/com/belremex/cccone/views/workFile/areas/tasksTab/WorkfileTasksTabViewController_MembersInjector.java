/*
 * Fills the dependency fields of a WorkfileTasksTabViewController from eleven Dagger providers.
 * create stores one provider per dependency. injectMembers then calls get() on every provider and
 * writes each result into the controller. It first passes seven values to
 * ActivityViewController_MembersInjector, then sets the four fields the controller declares
 * through this class's static inject methods. Beyond its final provider references the injector
 * holds no state, so one instance can inject any number of controllers.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileTasksTabViewController_MembersInjector implements MembersInjector<WorkfileTasksTabViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is a second IAnalyticsService provider, separate from analyticsServiceProvider. That one
   * feeds ActivityViewController_MembersInjector.injectAnalyticsService, while this one feeds the
   * controller's own analytics field. Both have the same type, so swapping them in the constructor
   * or in create still compiles, but each service would then land in the other field.
   */
  private final Provider<IAnalyticsService> analyticsProvider;

  private final Provider<ResourceResolver> resolverProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  /**
   * The constructor is private, so create is the only way to build the injector. Each argument is
   * matched to its field by position alone.
   */
  private WorkfileTasksTabViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<BusyIndicator> busyIndicatorProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<Context> contextProvider, 
      Provider<IAnalyticsService> analyticsProvider, 
      Provider<ResourceResolver> resolverProvider, 
      Provider<AppViewModel> appViewModelProvider, 
      Provider<ITasksService> tasksServiceProvider) {  
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.resolverProvider = resolverProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.tasksServiceProvider = tasksServiceProvider;
  }

  @Override
  public void injectMembers(WorkfileTasksTabViewController instance) {
    // Base-class values are set first, then the controller's own fields. Every get() runs at this
    // call, so an unscoped provider may hand out a new object for each controller injected. No
    // null check is made, so a null from a provider is stored as it is.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here the values go to fields declared on WorkfileTasksTabViewController. The static
    // setters assign those fields directly, so they must be visible to this package.
    injectAnalytics(instance, analyticsProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectTasksService(instance, tasksServiceProvider.get());
  }

  /**
   * create only stores the providers and calls none of them, so every get() happens later, inside
   * injectMembers.
   */
  public static MembersInjector<WorkfileTasksTabViewController> create(
      Provider<IPermissionManager> permissionManagerProvider, 
      Provider<IAnalyticsService> analyticsServiceProvider, 
      Provider<KeyboardManager> keyboardManagerProvider, 
      Provider<ApplicationDialog> appDialogProvider, 
      Provider<BusyIndicator> busyIndicatorProvider, 
      Provider<Bus> eventBusProvider, 
      Provider<Context> contextProvider, 
      Provider<IAnalyticsService> analyticsProvider, 
      Provider<ResourceResolver> resolverProvider, 
      Provider<AppViewModel> appViewModelProvider, 
      Provider<ITasksService> tasksServiceProvider) {
    return new WorkfileTasksTabViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, analyticsProvider, resolverProvider, appViewModelProvider, tasksServiceProvider);
  }

  /**
   * The setter assigns the field directly with no check, overwriting any earlier value, and it can
   * be called alone to set just this one dependency.
   */
  public static void injectAnalytics(WorkfileTasksTabViewController instance, IAnalyticsService analytics) {
    instance.analytics = analytics;
  }

  public static void injectResolver(WorkfileTasksTabViewController instance, ResourceResolver resolver) {
    instance.resolver = resolver;
  }

  public static void injectAppViewModel(WorkfileTasksTabViewController instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  /**
   * Like the other static setters, this one leaves the seven values set through
   * ActivityViewController_MembersInjector unchanged.
   */
  public static void injectTasksService(WorkfileTasksTabViewController instance, ITasksService tasksService) {
    instance.tasksService = tasksService;
  }
}
