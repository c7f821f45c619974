/*
 * Builds WorkerTasksViewModel instances for dependency injection. get() asks its three providers
 * for a workfile search service, the app view model and a task service factory. It then passes
 * them to newInstance, which calls the constructor in that argument order. newInstance can also be
 * called directly with ready values, bypassing the providers.
 */
package com.belremex.cccone.views.home.workerTasks;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.workfile.ITasksServiceFactory;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkerTasksViewModel_Factory implements Factory<WorkerTasksViewModel> {
  private final Provider<IWorkfileSearchService> wfSearchServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ITasksServiceFactory> taskServiceFactoryProvider;

  private WorkerTasksViewModel_Factory(Provider<IWorkfileSearchService> wfSearchServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ITasksServiceFactory> taskServiceFactoryProvider) {
    this.wfSearchServiceProvider = wfSearchServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.taskServiceFactoryProvider = taskServiceFactoryProvider;
  }

  /**
   * Each call resolves all three providers again and builds a new view model. No instance is
   * cached by this factory.
   */
  @Override
  public WorkerTasksViewModel get() {
    return newInstance(wfSearchServiceProvider.get(), appViewModelProvider.get(), taskServiceFactoryProvider.get());
  }

  /**
   * Stores the providers only. No dependency is resolved until get() is called.
   */
  public static WorkerTasksViewModel_Factory create(
      Provider<IWorkfileSearchService> wfSearchServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ITasksServiceFactory> taskServiceFactoryProvider) {
    return new WorkerTasksViewModel_Factory(wfSearchServiceProvider, appViewModelProvider, taskServiceFactoryProvider);
  }

  public static WorkerTasksViewModel newInstance(IWorkfileSearchService wfSearchService,
      AppViewModel appViewModel, ITasksServiceFactory taskServiceFactory) {
    return new WorkerTasksViewModel(wfSearchService, appViewModel, taskServiceFactory);
  }
}
