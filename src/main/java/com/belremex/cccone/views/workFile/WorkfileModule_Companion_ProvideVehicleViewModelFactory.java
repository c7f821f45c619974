/*
 * Supplies the vehicle tab view model by resolving WorkfileViewModel and passing it to
 * WorkfileModule.Companion.provideVehicleViewModel. Every call to get repeats both steps.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideVehicleViewModelFactory implements Factory<WorkfileVehicleTabViewModel> {
  private final Provider<WorkfileViewModel> workFileViewModelProvider;

  private WorkfileModule_Companion_ProvideVehicleViewModelFactory(
      Provider<WorkfileViewModel> workFileViewModelProvider) {
    this.workFileViewModelProvider = workFileViewModelProvider;
  }

  @Override
  public WorkfileVehicleTabViewModel get() {
    // The provider is resolved inside get rather than in the constructor, so the lookup waits
    // until the tab view model is actually requested.
    return provideVehicleViewModel(workFileViewModelProvider.get());
  }

  public static WorkfileModule_Companion_ProvideVehicleViewModelFactory create(
      Provider<WorkfileViewModel> workFileViewModelProvider) {
    return new WorkfileModule_Companion_ProvideVehicleViewModelFactory(workFileViewModelProvider);
  }

  public static WorkfileVehicleTabViewModel provideVehicleViewModel(
      WorkfileViewModel workFileViewModel) {
    // Rejects a null return from the module method with a NullPointerException, so no caller sees
    // a null tab view model.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideVehicleViewModel(workFileViewModel));
  }
}
