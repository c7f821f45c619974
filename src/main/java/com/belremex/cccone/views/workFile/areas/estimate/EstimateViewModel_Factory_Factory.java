/*
 * Builds EstimateViewModel.Factory objects for Dagger from an estimate controller and the workfile
 * view model. get reads both providers and passes the values to newInstance, the single place
 * where the factory's constructor is called. create wraps the two providers without reading them.
 */
package com.belremex.cccone.views.workFile.areas.estimate;

import com.belremex.cccone.services.workfile.IEstimateController;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EstimateViewModel_Factory_Factory implements Factory<EstimateViewModel.Factory> {
  private final Provider<IEstimateController> estimateControllerProvider;

  private final Provider<WorkfileViewModel> workFileVMProvider;

  private EstimateViewModel_Factory_Factory(
      Provider<IEstimateController> estimateControllerProvider,
      Provider<WorkfileViewModel> workFileVMProvider) {

    this.estimateControllerProvider = estimateControllerProvider;
    this.workFileVMProvider = workFileVMProvider;
  }

  /**
   * Returns a new factory on every call, built from whatever the two providers yield at that
   * moment.
   */
  @Override
  public EstimateViewModel.Factory get() {
    return newInstance(estimateControllerProvider.get(), workFileVMProvider.get());
  }

  public static EstimateViewModel_Factory_Factory create(
      Provider<IEstimateController> estimateControllerProvider,
      Provider<WorkfileViewModel> workFileVMProvider) {
    return new EstimateViewModel_Factory_Factory(
        estimateControllerProvider, workFileVMProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the factory without any providers.
   */
  public static EstimateViewModel.Factory newInstance(
      IEstimateController estimateController,
      WorkfileViewModel workFileVM) {
    return new EstimateViewModel.Factory(estimateController, workFileVM);
  }
}
