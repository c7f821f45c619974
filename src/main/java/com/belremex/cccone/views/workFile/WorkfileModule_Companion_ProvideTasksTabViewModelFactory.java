/*
 * Supplies WorkfileTasksTabViewModel by resolving the WorkfileViewModel provider and passing the
 * result to WorkfileModule.Companion.provideTasksTabViewModel. create only wraps the provider, and
 * each get resolves it again and calls the module method anew.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.WorkfileTasksTabViewModel;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideTasksTabViewModelFactory implements Factory<WorkfileTasksTabViewModel> {
  private final Provider<WorkfileViewModel> workFileViewModelProvider;

  /**
   * Private; instances come only from create.
   */
  private WorkfileModule_Companion_ProvideTasksTabViewModelFactory(
      Provider<WorkfileViewModel> workFileViewModelProvider) {
    this.workFileViewModelProvider = workFileViewModelProvider;
  }

  @Override
  public WorkfileTasksTabViewModel get() {
    return provideTasksTabViewModel(workFileViewModelProvider.get());
  }

  public static WorkfileModule_Companion_ProvideTasksTabViewModelFactory create(
      Provider<WorkfileViewModel> workFileViewModelProvider) {
    return new WorkfileModule_Companion_ProvideTasksTabViewModelFactory(workFileViewModelProvider);
  }

  public static WorkfileTasksTabViewModel provideTasksTabViewModel(
      WorkfileViewModel workFileViewModel) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideTasksTabViewModel(workFileViewModel));
  }
}
