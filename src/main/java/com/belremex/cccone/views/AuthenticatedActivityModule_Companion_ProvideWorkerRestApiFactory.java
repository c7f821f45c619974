/*
 * Dagger factory that builds a WorkerRestAPI from the resolved Retrofit through
 * AuthenticatedActivityModule.Companion.provideWorkerRestApi. This is the binding the core
 * module's worker-service factory consumes.
 */
package com.belremex.cccone.views;

import com.belremex.cccone.services.worker.WorkerRestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedActivityModule_Companion_ProvideWorkerRestApiFactory implements Factory<WorkerRestAPI> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedActivityModule_Companion_ProvideWorkerRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkerRestAPI get() {
    return provideWorkerRestApi(retrofitProvider.get());
  }

  public static AuthenticatedActivityModule_Companion_ProvideWorkerRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedActivityModule_Companion_ProvideWorkerRestApiFactory(retrofitProvider);
  }

  public static WorkerRestAPI provideWorkerRestApi(Retrofit retrofit) {
    // A null API object from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticatedActivityModule.Companion.provideWorkerRestApi(retrofit));
  }
}
