/*
 * Constructs TasksServiceFactory for Dagger from a tasks REST API, the reference data service and
 * the app view model. Each get call resolves the three providers in that order and passes the
 * results to newInstance, which runs the constructor, so a fresh object comes back every time.
 * Instances of this factory come only from create.
 */
package com.belremex.cccone.services.workfile;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.referenceData.ReferenceDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TasksServiceFactory_Factory implements Factory<TasksServiceFactory> {
  private final Provider<TasksRestApi> tasksRestApiProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  /**
   * The AppViewModel is looked up on every get call, so each new TasksServiceFactory receives
   * whatever the provider returns at that moment.
   */
  private final Provider<AppViewModel> appViewModelProvider;

  private TasksServiceFactory_Factory(Provider<TasksRestApi> tasksRestApiProvider,
                                      Provider<ReferenceDataService> referenceDataServiceProvider,
                                      Provider<AppViewModel> appViewModelProvider) {
    this.tasksRestApiProvider = tasksRestApiProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public TasksServiceFactory get() {
    return newInstance(tasksRestApiProvider.get(), referenceDataServiceProvider.get(), appViewModelProvider.get());
  }

  public static TasksServiceFactory_Factory create(
          Provider<TasksRestApi> tasksRestApiProvider,
          Provider<ReferenceDataService> referenceDataServiceProvider,
          Provider<AppViewModel> appViewModelProvider) {
    return new TasksServiceFactory_Factory(tasksRestApiProvider, referenceDataServiceProvider, appViewModelProvider);
  }

  /**
   * Takes already-resolved values in constructor order, and get routes through here.
   */
  public static TasksServiceFactory newInstance(TasksRestApi tasksRestApi,
                                                ReferenceDataService referenceDataService,
                                                AppViewModel appViewModel) {
    return new TasksServiceFactory(tasksRestApi, referenceDataService, appViewModel);
  }
}
