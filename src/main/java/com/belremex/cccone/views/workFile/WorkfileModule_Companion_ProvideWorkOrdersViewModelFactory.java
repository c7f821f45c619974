/*
 * Builds the WorkOrdersViewModel from six dependencies: an estimate controller, work orders
 * settings, a workfile service, the WorkfileViewModel, the AppViewModel and a ResourceResolver.
 * create stores one provider per dependency. get resolves all six and passes them by position to
 * WorkfileModule.Companion.provideWorkOrdersViewModel, and the static method checks that the
 * result is not null. This package also holds a factory that builds WorkOrdersSettings from the
 * AppViewModel.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.workfile.IEstimateController;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersSettings;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewModel;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.android.tools.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideWorkOrdersViewModelFactory implements Factory<WorkOrdersViewModel> {
  private final Provider<IEstimateController> estimateControllerProvider;

  /**
   * Supplies the WorkOrdersSettings passed as the settings argument; a separate factory in this
   * package builds that type from an AppViewModel.
   */
  private final Provider<WorkOrdersSettings> settingsProvider;

  private final Provider<IWorkfileService> workfileServiceProvider;

  private final Provider<WorkfileViewModel> workFileViewModelProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ResourceResolver> resourcesProvider;

  /**
   * Private; callers go through create, which takes the providers in the same order as this
   * constructor.
   */
  private WorkfileModule_Companion_ProvideWorkOrdersViewModelFactory(
      Provider<IEstimateController> estimateControllerProvider,
      Provider<WorkOrdersSettings> settingsProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<WorkfileViewModel> workFileViewModelProvider,
      Provider<AppViewModel> appViewModelProvider, Provider<ResourceResolver> resourcesProvider) {
    this.estimateControllerProvider = estimateControllerProvider;
    this.settingsProvider = settingsProvider;
    this.workfileServiceProvider = workfileServiceProvider;
    this.workFileViewModelProvider = workFileViewModelProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WorkOrdersViewModel get() {
    // The argument order must match the module method's parameter list. Because all six types
    // differ, a mismatch fails to compile rather than routing a dependency to the wrong parameter.
    // All six providers are resolved again on every call.
    return provideWorkOrdersViewModel(estimateControllerProvider.get(), settingsProvider.get(), workfileServiceProvider.get(), workFileViewModelProvider.get(), appViewModelProvider.get(), resourcesProvider.get());
  }

  public static WorkfileModule_Companion_ProvideWorkOrdersViewModelFactory create(
      Provider<IEstimateController> estimateControllerProvider,
      Provider<WorkOrdersSettings> settingsProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<WorkfileViewModel> workFileViewModelProvider,
      Provider<AppViewModel> appViewModelProvider, Provider<ResourceResolver> resourcesProvider) {
    return new WorkfileModule_Companion_ProvideWorkOrdersViewModelFactory(estimateControllerProvider, settingsProvider, workfileServiceProvider, workFileViewModelProvider, appViewModelProvider, resourcesProvider);
  }

  public static WorkOrdersViewModel provideWorkOrdersViewModel(
      IEstimateController estimateController, WorkOrdersSettings settings,
      IWorkfileService workfileService, WorkfileViewModel workFileViewModel,
      AppViewModel appViewModel, ResourceResolver resources) {
    // The module method's result passes through checkNotNullFromProvides, which throws
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideWorkOrdersViewModel(estimateController, settings, workfileService, workFileViewModel, appViewModel, resources));
  }
}
