/*
 * Dagger factory that turns a WorkerRestAPI into an IWorkerService through
 * ActivityCoreModule.Companion.provideWorkerService. The REST API itself comes from another
 * binding, such as the authenticated module's Retrofit-based factory.
 */
package com.belremex.cccone.views;

import com.belremex.cccone.services.worker.IWorkerService;
import com.belremex.cccone.services.worker.WorkerRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityCoreModule_Companion_ProvideWorkerServiceFactory implements Factory<IWorkerService> {
  private final Provider<WorkerRestAPI> restApiProvider;

  private ActivityCoreModule_Companion_ProvideWorkerServiceFactory(
      Provider<WorkerRestAPI> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public IWorkerService get() {
    return provideWorkerService(restApiProvider.get());
  }

  public static ActivityCoreModule_Companion_ProvideWorkerServiceFactory create(
      Provider<WorkerRestAPI> restApiProvider) {
    return new ActivityCoreModule_Companion_ProvideWorkerServiceFactory(restApiProvider);
  }

  public static IWorkerService provideWorkerService(WorkerRestAPI restApi) {
    // A null service from the module method raises a NullPointerException at injection.
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.provideWorkerService(restApi));
  }
}
