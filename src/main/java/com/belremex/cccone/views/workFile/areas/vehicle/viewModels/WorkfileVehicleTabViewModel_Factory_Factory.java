/*
 * Creates WorkfileVehicleTabViewModel.Factory objects for Dagger from ten providers kept as
 * fields. get resolves all of them and passes the values to newInstance, which calls the Factory
 * constructor with the same argument order. Callers that already hold every value can use
 * newInstance directly and skip the providers.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.domainObjects.StatesList;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkfileVehicleTabViewModel_Factory_Factory implements Factory<WorkfileVehicleTabViewModel.Factory> {
  private final Provider<StatesList> statesProvider;

  /**
   * Supplies a boxed Boolean that newInstance takes as a primitive boolean. If this provider
   * returns null, the unboxing in get throws NullPointerException.
   */
  private final Provider<Boolean> isEditableProvider;

  private final Provider<WorkFile> workfileProvider;

  private final Provider<ResourceResolver> resourcesProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  /**
   * The owner and defaultArgs values are passed through unchanged to the Factory constructor; this
   * class does not read them.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<Bundle> defaultArgsProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called. Only create can reach this
   * constructor.
   */
  private WorkfileVehicleTabViewModel_Factory_Factory(Provider<StatesList> statesProvider,
      Provider<Boolean> isEditableProvider, Provider<WorkFile> workfileProvider,
      Provider<ResourceResolver> resourcesProvider, Provider<AppViewModel> appViewModelProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> defaultArgsProvider) {
    this.statesProvider = statesProvider;
    this.isEditableProvider = isEditableProvider;
    this.workfileProvider = workfileProvider;
    this.resourcesProvider = resourcesProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.ownerProvider = ownerProvider;
    this.defaultArgsProvider = defaultArgsProvider;
  }

  /**
   * Resolves the providers in field order on every call, so each call yields a new Factory built
   * from freshly requested values. For example, if isEditableProvider returns false, that false is
   * unboxed and passed as the second constructor argument.
   */
  @Override
  public WorkfileVehicleTabViewModel.Factory get() {
    return newInstance(statesProvider.get(), isEditableProvider.get(), workfileProvider.get(), resourcesProvider.get(), appViewModelProvider.get(), workfileRepositoryProvider.get(), analyticsServiceProvider.get(), clientFeatureServiceProvider.get(), ownerProvider.get(), defaultArgsProvider.get());
  }

  /**
   * Parameters follow the same order as the constructor and the fields. Each one has a distinct
   * Provider type, so a swapped argument is caught at compile time.
   */
  public static WorkfileVehicleTabViewModel_Factory_Factory create(
      Provider<StatesList> statesProvider, Provider<Boolean> isEditableProvider,
      Provider<WorkFile> workfileProvider, Provider<ResourceResolver> resourcesProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> defaultArgsProvider) {
    return new WorkfileVehicleTabViewModel_Factory_Factory(statesProvider, isEditableProvider, workfileProvider, resourcesProvider, appViewModelProvider, workfileRepositoryProvider, analyticsServiceProvider, clientFeatureServiceProvider, ownerProvider, defaultArgsProvider);
  }

  /**
   * Takes already-resolved values, with isEditable as a primitive, and forwards them in the same
   * order.
   */
  public static WorkfileVehicleTabViewModel.Factory newInstance(StatesList statesList,
      boolean isEditable, WorkFile workfile, ResourceResolver resources,
      AppViewModel appViewModel, IWorkfileRepository workfileRepository,
      IAnalyticsService analyticsService, IClientFeatureService clientFeatureService,
      SavedStateRegistryOwner owner, Bundle defaultArgs) {
    // Always builds a new Factory; no instance is cached between calls.
    return new WorkfileVehicleTabViewModel.Factory(statesList, isEditable, workfile, resources, appViewModel, workfileRepository, analyticsService, clientFeatureService, owner, defaultArgs);
  }
}
