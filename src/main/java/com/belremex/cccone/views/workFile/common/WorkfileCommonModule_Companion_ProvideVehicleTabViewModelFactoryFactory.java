/*
 * Supplies a WorkfileVehicleTabViewModel.Factory, an object used to build vehicle-tab view models,
 * through WorkfileCommonModule.Companion.provideVehicleTabViewModelFactory. create stores eight
 * providers, and get() reads each once, left to right. It passes the values to the static
 * provideVehicleTabViewModelFactory, which calls the module and throws if the module returned
 * null. No value is kept between calls, so each get() runs the module method again.
 */
package com.belremex.cccone.views.workFile.common;

import androidx.appcompat.app.AppCompatActivity;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.domainObjects.StatesList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory implements Factory<WorkfileVehicleTabViewModel.Factory> {
  private final Provider<ResourceResolver> resourcesProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  /**
   * Provides an AppCompatActivity. Because it is read at get() time, the activity passed on is
   * whatever the provider yields when get() is called, not when the factory was built.
   */
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Spelled workFileProvider with a capital F, unlike the workfileProvider fields in the other
   * factories of this package; the type is the same WorkFile.
   */
  private final Provider<WorkFile> workFileProvider;

  /**
   * Supplies a StatesList, which the module receives as its last parameter, usStates.
   */
  private final Provider<StatesList> usStatesProvider;

  /**
   * Only stores the providers and reads none of them.
   */
  private WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory(
      Provider<ResourceResolver> resourcesProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<WorkFile> workFileProvider,
      Provider<StatesList> usStatesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.activityProvider = activityProvider;
    this.workFileProvider = workFileProvider;
    this.usStatesProvider = usStatesProvider;
  }

  @Override
  public WorkfileVehicleTabViewModel.Factory get() {
    // The argument order follows the module method's signature: resources first, then the app view
    // model, analytics, client features, repository, activity, work file and states list.
    return provideVehicleTabViewModelFactory(resourcesProvider.get(), appViewModelProvider.get(), analyticsServiceProvider.get(), clientFeatureServiceProvider.get(), workfileRepositoryProvider.get(), activityProvider.get(), workFileProvider.get(), usStatesProvider.get());
  }

  public static WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory create(
      Provider<ResourceResolver> resourcesProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<WorkFile> workFileProvider,
      Provider<StatesList> usStatesProvider) {
    return new WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory(resourcesProvider, appViewModelProvider, analyticsServiceProvider, clientFeatureServiceProvider, workfileRepositoryProvider, activityProvider, workFileProvider, usStatesProvider);
  }

  /**
   * Proxies {@link WorkfileCommonModule.Companion#provideVehicleTabViewModelFactory(ResourceResolver, AppViewModel, IAnalyticsService, IClientFeatureService, IWorkfileRepository, AppCompatActivity, WorkFile, StatesList)}.
   */
  public static WorkfileVehicleTabViewModel.Factory provideVehicleTabViewModelFactory(
      ResourceResolver resources, AppViewModel appViewModel, IAnalyticsService analyticsService,
      IClientFeatureService clientFeatureService, IWorkfileRepository workfileRepository,
      AppCompatActivity activity, WorkFile workFile, StatesList usStates) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(WorkfileCommonModule.Companion.provideVehicleTabViewModelFactory(resources, appViewModel, analyticsService, clientFeatureService, workfileRepository, activity, workFile, usStates));
  }
}
