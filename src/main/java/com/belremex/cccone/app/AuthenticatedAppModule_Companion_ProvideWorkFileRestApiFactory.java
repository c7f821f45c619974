/*
 * Supplies a WorkFileRestApi to the Dagger graph by resolving Retrofit on each get call and
 * handing it to the companion's provideWorkFileRestApi.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.workfile.WorkFileRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedAppModule_Companion_ProvideWorkFileRestApiFactory implements Factory<WorkFileRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedAppModule_Companion_ProvideWorkFileRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkFileRestApi get() {
    // Each call repeats the lookup and the companion call, because this class keeps no instance.
    return provideWorkFileRestApi(retrofitProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideWorkFileRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedAppModule_Companion_ProvideWorkFileRestApiFactory(retrofitProvider);
  }

  public static WorkFileRestApi provideWorkFileRestApi(Retrofit retrofit) {
    // Throws NullPointerException when the companion returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideWorkFileRestApi(retrofit));
  }
}
