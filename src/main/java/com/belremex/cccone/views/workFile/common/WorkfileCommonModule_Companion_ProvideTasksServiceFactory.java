/*
 * Creates an ITasksService by calling WorkfileCommonModule.Companion.provideTasksService with a
 * work file, an ITasksServiceFactory and the app view model. Each of these is read from its
 * provider on every get() call, and the result is checked to be non-null before it is returned.
 */
package com.belremex.cccone.views.workFile.common;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.cccone.services.workfile.ITasksServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileCommonModule_Companion_ProvideTasksServiceFactory implements Factory<ITasksService> {
  private final Provider<WorkFile> workfileProvider;

  /**
   * Provider of the ITasksServiceFactory that the module method receives alongside the work file.
   */
  private final Provider<ITasksServiceFactory> factoryProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private WorkfileCommonModule_Companion_ProvideTasksServiceFactory(
      Provider<WorkFile> workfileProvider, Provider<ITasksServiceFactory> factoryProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.workfileProvider = workfileProvider;
    this.factoryProvider = factoryProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public ITasksService get() {
    // Three fresh provider reads per call; nothing is cached between calls.
    return provideTasksService(workfileProvider.get(), factoryProvider.get(), appViewModelProvider.get());
  }

  public static WorkfileCommonModule_Companion_ProvideTasksServiceFactory create(Provider<WorkFile> workfileProvider,
      Provider<ITasksServiceFactory> factoryProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new WorkfileCommonModule_Companion_ProvideTasksServiceFactory(workfileProvider, factoryProvider, appViewModelProvider);
  }

  /**
   * Proxies {@link WorkfileCommonModule.Companion#provideTasksService(WorkFile, ITasksServiceFactory, AppViewModel)}.
   */
  public static ITasksService provideTasksService(WorkFile workfile, ITasksServiceFactory factory,
      AppViewModel appViewModel) {
    // A null result from the module throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(WorkfileCommonModule.Companion.provideTasksService(workfile, factory, appViewModel));
  }
}
