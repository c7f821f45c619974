/*
 * Fills the dependency fields of a ChecklistSummaryViewController through Dagger's MembersInjector
 * contract. An instance made by create holds eleven providers and calls none of them until
 * injectMembers runs. Each injectMembers call then pulls one value from every provider and writes
 * it into the controller: first the base-class fields through
 * ActivityViewController_MembersInjector, then the four fields the summary controller declares,
 * through the static inject methods below. Two separate Bus providers are involved, and the order
 * of their steps decides which value the controller's eventBus field finally holds.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.phases;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChecklistSummaryViewController_MembersInjector implements MembersInjector<ChecklistSummaryViewController> {
  /**
   * Providers for fields declared by the ActivityViewController base class. Each get() runs once
   * per injected controller, so whether controllers share an object depends on the provider's own
   * scoping.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers for the summary controller's own fields, used after every base-class field has been
   * set.
   */
  private final Provider<WorkfileChecklistTabViewModel> checklistViewModelProvider;

  private final Provider<ISopItemsService> sopItemsServiceProvider;

  private final Provider<NetworkConnectivityService> networkServiceProvider;

  /**
   * Kept apart from eventBusProvider even though both have the type Provider<Bus>; its value goes
   * to the controller's eventBus field as the very last injection step.
   */
  private final Provider<Bus> secondEventBusProvider;

  /**
   * Private, so instances come only from create. It stores the providers and does nothing else.
   */
  private ChecklistSummaryViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<WorkfileChecklistTabViewModel> checklistViewModelProvider,
      Provider<ISopItemsService> sopItemsServiceProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<Bus> secondEventBusProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.checklistViewModelProvider = checklistViewModelProvider;
    this.sopItemsServiceProvider = sopItemsServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.secondEventBusProvider = secondEventBusProvider;
  }

  @Override
  public void injectMembers(ChecklistSummaryViewController instance) {
    // Base-class fields go first, one get() per provider. If a get() throws, the exception
    // propagates and every later field stays unset.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // The controller-specific fields follow, so any code they affect can rely on the base-class
    // fields already being in place.
    injectChecklistViewModel(instance, checklistViewModelProvider.get());
    injectSopItemsService(instance, sopItemsServiceProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    // Runs after the base-class eventBus step. If instance.eventBus resolves to the same field
    // that step wrote, this second bus replaces the first.
    injectEventBus(instance, secondEventBusProvider.get());
  }

  /**
   * Argument order must match the constructor exactly. The two Bus providers share a type, so
   * swapping eventBusProvider and secondEventBusProvider still compiles but routes each bus to the
   * other step.
   */
  public static MembersInjector<ChecklistSummaryViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<WorkfileChecklistTabViewModel> checklistViewModelProvider,
      Provider<ISopItemsService> sopItemsServiceProvider,
      Provider<NetworkConnectivityService> networkServiceProvider,
      Provider<Bus> secondEventBusProvider) {
    return new ChecklistSummaryViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, checklistViewModelProvider, sopItemsServiceProvider, networkServiceProvider, secondEventBusProvider);
  }

  /**
   * Writes straight into a non-private field of the controller, so one field can be set without
   * any provider. No null check is made, and a null argument is stored as given.
   */
  public static void injectChecklistViewModel(ChecklistSummaryViewController instance,
      WorkfileChecklistTabViewModel checklistViewModel) {
    instance.checklistViewModel = checklistViewModel;
  }

  /**
   * Same direct assignment, for the service field.
   */
  public static void injectSopItemsService(ChecklistSummaryViewController instance,
      ISopItemsService sopItemsService) {
    instance.sopItemsService = sopItemsService;
  }

  /**
   * Same direct assignment, for the connectivity service field.
   */
  public static void injectNetworkService(ChecklistSummaryViewController instance,
      NetworkConnectivityService networkService) {
    instance.networkService = networkService;
  }

  /**
   * Used by injectMembers with the value from secondEventBusProvider.
   */
  public static void injectEventBus(ChecklistSummaryViewController instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
