/*
 * Supplies a TasksRestApi to the Dagger graph by resolving a Retrofit instance on each get call
 * and passing it to the companion's provideTasksRestApi.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.workfile.TasksRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedAppModule_Companion_ProvideTasksRestApiFactory implements Factory<TasksRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedAppModule_Companion_ProvideTasksRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasksRestApi get() {
    // Each get does a fresh Retrofit lookup and a fresh companion call, so any reuse depends on
    // the provider.
    return provideTasksRestApi(retrofitProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideTasksRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedAppModule_Companion_ProvideTasksRestApiFactory(retrofitProvider);
  }

  public static TasksRestApi provideTasksRestApi(Retrofit retrofit) {
    // Throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideTasksRestApi(retrofit));
  }
}
