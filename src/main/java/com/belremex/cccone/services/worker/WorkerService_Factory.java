/*
 * Gives Dagger a way to build WorkerService: get fetches a WorkerRestAPI from the held provider
 * and passes it through newInstance to the constructor, producing a new service per call. create
 * wraps the provider behind the private constructor.
 */
package com.belremex.cccone.services.worker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkerService_Factory implements Factory<WorkerService> {
  private final Provider<WorkerRestAPI> workerRestApiProvider;

  private WorkerService_Factory(Provider<WorkerRestAPI> workerRestApiProvider) {
    this.workerRestApiProvider = workerRestApiProvider;
  }

  @Override
  public WorkerService get() {
    return newInstance(workerRestApiProvider.get());
  }

  public static WorkerService_Factory create(Provider<WorkerRestAPI> workerRestApiProvider) {
    return new WorkerService_Factory(workerRestApiProvider);
  }

  public static WorkerService newInstance(WorkerRestAPI workerRestApi) {
    return new WorkerService(workerRestApi);
  }
}
