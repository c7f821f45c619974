/*
 * Fills the eight dependency fields of a WorkfileMenuActionsHandler with values taken from Dagger
 * providers. create wraps the eight providers in an injector, and injectMembers asks each provider
 * for one value and passes it to the matching public static setter, which writes the field
 * directly. The static setters can also be called on their own to fill a single field without
 * building an injector. The handler's fields must be reachable from this package, because they are
 * assigned without any accessor.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileMenuActionsHandler_MembersInjector implements MembersInjector<WorkfileMenuActionsHandler> {
  /**
   * Providers are stored rather than values, so every injectMembers call performs a fresh lookup;
   * whether that lookup yields a new or a shared instance depends on how each binding is scoped.
   */
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<WorkfileViewModel> workfileViewModelProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  /**
   * Private, so instances come only from create; it only stores the providers and calls no get(),
   * so no dependency is built before injection starts.
   */
  private WorkfileMenuActionsHandler_MembersInjector(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.workfileViewModelProvider = workfileViewModelProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
  }

  @Override
  public void injectMembers(WorkfileMenuActionsHandler instance) {
    // Each provider is asked exactly once per call, top to bottom; if one get() throws, the fields
    // assigned above it keep their new values and those below keep whatever they held before.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUiNavigator(instance, uiNavigatorProvider.get());
    injectClientFeatureService(instance, clientFeatureServiceProvider.get());
    injectReferenceDataService(instance, referenceDataServiceProvider.get());
    injectWorkfileViewModel(instance, workfileViewModelProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectWorkfileBusinessLogic(instance, workfileBusinessLogicProvider.get());
  }

  /**
   * Arguments are passed to the constructor in the same order; every parameter has a different
   * type, so a swapped pair fails to compile rather than crossing wires.
   */
  public static MembersInjector<WorkfileMenuActionsHandler> create(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Bus> eventBusProvider, Provider<UINavigator> uiNavigatorProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<WorkfileViewModel> workfileViewModelProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider) {
    return new WorkfileMenuActionsHandler_MembersInjector(analyticsServiceProvider, eventBusProvider, uiNavigatorProvider, clientFeatureServiceProvider, referenceDataServiceProvider, workfileViewModelProvider, appViewModelProvider, workfileBusinessLogicProvider);
  }

  public static void injectAnalyticsService(WorkfileMenuActionsHandler instance,
      IAnalyticsService analyticsService) {
    // Plain assignment with no null check, so a null argument leaves the field null and any later
    // injection overwrites it.
    instance.analyticsService = analyticsService;
  }

  public static void injectEventBus(WorkfileMenuActionsHandler instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiNavigator(WorkfileMenuActionsHandler instance,
      UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  public static void injectClientFeatureService(WorkfileMenuActionsHandler instance,
      IClientFeatureService clientFeatureService) {
    instance.clientFeatureService = clientFeatureService;
  }

  public static void injectReferenceDataService(WorkfileMenuActionsHandler instance,
      ReferenceDataService referenceDataService) {
    instance.referenceDataService = referenceDataService;
  }

  public static void injectWorkfileViewModel(WorkfileMenuActionsHandler instance,
      WorkfileViewModel workfileViewModel) {
    instance.workfileViewModel = workfileViewModel;
  }

  public static void injectAppViewModel(WorkfileMenuActionsHandler instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  public static void injectWorkfileBusinessLogic(WorkfileMenuActionsHandler instance,
      IWorkfileBusinessLogic workfileBusinessLogic) {
    instance.workfileBusinessLogic = workfileBusinessLogic;
  }
}
