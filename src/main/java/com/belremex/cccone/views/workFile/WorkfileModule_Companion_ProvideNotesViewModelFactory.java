/*
 * Supplies a WorkfileNotesViewModel made from the WorkfileViewModel, so the notes view is built
 * from the same workfile view model that other bindings here resolve.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesViewModel;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideNotesViewModelFactory implements Factory<WorkfileNotesViewModel> {
  private final Provider<WorkfileViewModel> workFileViewModelProvider;

  private WorkfileModule_Companion_ProvideNotesViewModelFactory(
      Provider<WorkfileViewModel> workFileViewModelProvider) {
    this.workFileViewModelProvider = workFileViewModelProvider;
  }

  @Override
  public WorkfileNotesViewModel get() {
    // The workfile view model is resolved on each call, so whether notes view models share it
    // depends on that binding's scope.
    return provideNotesViewModel(workFileViewModelProvider.get());
  }

  public static WorkfileModule_Companion_ProvideNotesViewModelFactory create(
      Provider<WorkfileViewModel> workFileViewModelProvider) {
    return new WorkfileModule_Companion_ProvideNotesViewModelFactory(workFileViewModelProvider);
  }

  public static WorkfileNotesViewModel provideNotesViewModel(
      WorkfileViewModel workFileViewModel) {
    // A null from the module method throws NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideNotesViewModel(workFileViewModel));
  }
}
