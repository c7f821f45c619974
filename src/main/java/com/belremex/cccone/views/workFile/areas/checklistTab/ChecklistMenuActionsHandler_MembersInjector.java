/*
 * Fills the eight dependency fields of a ChecklistMenuActionsHandler that already exists, using
 * Dagger providers held since creation. A caller gets an injector through create and then calls
 * injectMembers on each handler. That method asks every provider for a value and hands it to a
 * matching static setter, which writes the field directly. The static setters can also be called
 * on their own, for example by a factory that builds the handler itself.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChecklistMenuActionsHandler_MembersInjector
    implements MembersInjector<ChecklistMenuActionsHandler> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether handlers share one
   * analytics service or get separate ones depends on how the binding is scoped, not on this
   * class.
   */
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<WorkfileViewModel> workfileViewModelProvider;

  private final Provider<ISopItemsService> serviceProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<NetworkConnectivityService> networkServiceProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  /**
   * Private so that instances come only from create; the argument order here must match create's.
   */
  private ChecklistMenuActionsHandler_MembersInjector(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<ISopItemsService> serviceProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.workfileViewModelProvider = workfileViewModelProvider;
    this.serviceProvider = serviceProvider;
    this.appDialogProvider = appDialogProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Fields are assigned in declaration order, one provider get per field; if a provider throws,
   * the fields before it stay set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(ChecklistMenuActionsHandler instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectWorkfileRepository(instance, workfileRepositoryProvider.get());
    injectWorkfileViewModel(instance, workfileViewModelProvider.get());
    injectService(instance, serviceProvider.get());
    injectAppDialog(instance, appDialogProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Static entry point used to wire this injector; it stores the providers without calling them,
   * so no dependency is built until injectMembers runs.
   */
  public static MembersInjector<ChecklistMenuActionsHandler> create(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<ISopItemsService> serviceProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    return new ChecklistMenuActionsHandler_MembersInjector(
        analyticsServiceProvider,
        eventBusProvider,
        workfileRepositoryProvider,
        workfileViewModelProvider,
        serviceProvider,
        appDialogProvider,
        networkServiceProvider,
        permissionManagerProvider);
  }

  /**
   * Writes the field with no null check, so a null argument leaves the handler's field null; the
   * field must be visible from this package for the assignment to compile.
   */
  public static void injectAnalyticsService(
      ChecklistMenuActionsHandler instance, IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectEventBus(ChecklistMenuActionsHandler instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectWorkfileRepository(
      ChecklistMenuActionsHandler instance, IWorkfileRepository workfileRepository) {
    instance.workfileRepository = workfileRepository;
  }

  public static void injectWorkfileViewModel(
      ChecklistMenuActionsHandler instance, WorkfileViewModel workfileViewModel) {
    instance.workfileViewModel = workfileViewModel;
  }

  /**
   * Sets the handler's field named service to the ISopItemsService value, separate from the
   * network service set further down.
   */
  public static void injectService(ChecklistMenuActionsHandler instance, ISopItemsService service) {
    instance.service = service;
  }

  public static void injectAppDialog(
      ChecklistMenuActionsHandler instance, ApplicationDialog appDialog) {
    instance.appDialog = appDialog;
  }

  public static void injectNetworkService(
      ChecklistMenuActionsHandler instance, NetworkConnectivityService networkService) {
    instance.networkService = networkService;
  }

  public static void injectPermissionManager(
      ChecklistMenuActionsHandler instance, IPermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
