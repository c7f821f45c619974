/*
 * Supplies IWorkfileBusinessLogic by resolving the workfile repository, the hosting
 * AppCompatActivity and the current WorkFile. It passes them through a null check to
 * WorkfileCommonModule.Companion.provideWorkfileBusinessLogic. The result is one of the inputs
 * accepted by the view model and controller factories in this package.
 */
package com.belremex.cccone.views.workFile.common;

import androidx.appcompat.app.AppCompatActivity;

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory implements Factory<IWorkfileBusinessLogic> {
  private final Provider<IWorkfileRepository> workfileRepositoryProvider;

  /**
   * This needs an AppCompatActivity binding, not just a Context, so the factory only works in a
   * graph that binds the activity itself.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<WorkFile> workFileProvider;

  private WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory(
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<WorkFile> workFileProvider) {
    this.workfileRepositoryProvider = workfileRepositoryProvider;
    this.activityProvider = activityProvider;
    this.workFileProvider = workFileProvider;
  }

  @Override
  public IWorkfileBusinessLogic get() {
    // Resolves the three Providers in order on every call and keeps nothing, so each call reaches
    // the module method again.
    return provideWorkfileBusinessLogic(workfileRepositoryProvider.get(), activityProvider.get(), workFileProvider.get());
  }

  public static WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory create(
      Provider<IWorkfileRepository> workfileRepositoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<WorkFile> workFileProvider) {
    return new WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory(workfileRepositoryProvider, activityProvider, workFileProvider);
  }

  public static IWorkfileBusinessLogic provideWorkfileBusinessLogic(
      IWorkfileRepository workfileRepository, AppCompatActivity activity, WorkFile workFile) {
    return Preconditions.checkNotNullFromProvides(WorkfileCommonModule.Companion.provideWorkfileBusinessLogic(workfileRepository, activity, workFile));
  }
}
