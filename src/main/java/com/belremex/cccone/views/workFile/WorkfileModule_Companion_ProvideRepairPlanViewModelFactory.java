/*
 * Supplies a WorkFileRepairPlanViewModel built from the WorkfileViewModel, the same source the
 * notes view model binding uses.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewModel;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideRepairPlanViewModelFactory implements Factory<WorkFileRepairPlanViewModel> {
  private final Provider<WorkfileViewModel> workFileViewModelProvider;

  private WorkfileModule_Companion_ProvideRepairPlanViewModelFactory(
      Provider<WorkfileViewModel> workFileViewModelProvider) {
    this.workFileViewModelProvider = workFileViewModelProvider;
  }

  @Override
  public WorkFileRepairPlanViewModel get() {
    // Resolves the workfile view model on every call; sharing between repair plan view models
    // follows from that binding's scope.
    return provideRepairPlanViewModel(workFileViewModelProvider.get());
  }

  public static WorkfileModule_Companion_ProvideRepairPlanViewModelFactory create(
      Provider<WorkfileViewModel> workFileViewModelProvider) {
    return new WorkfileModule_Companion_ProvideRepairPlanViewModelFactory(workFileViewModelProvider);
  }

  public static WorkFileRepairPlanViewModel provideRepairPlanViewModel(
      WorkfileViewModel workFileViewModel) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideRepairPlanViewModel(workFileViewModel));
  }
}
