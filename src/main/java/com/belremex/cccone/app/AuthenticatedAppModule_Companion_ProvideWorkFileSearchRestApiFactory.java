/*
 * Supplies a WorkFileSearchRestApi to the Dagger graph: each get resolves Retrofit from the stored
 * provider and passes it to the companion's provideWorkFileSearchRestApi.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.workfile.WorkFileSearchRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedAppModule_Companion_ProvideWorkFileSearchRestApiFactory implements Factory<WorkFileSearchRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedAppModule_Companion_ProvideWorkFileSearchRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkFileSearchRestApi get() {
    // Nothing is cached, so every call asks the provider and the companion again, and any reuse
    // depends on the provider.
    return provideWorkFileSearchRestApi(retrofitProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideWorkFileSearchRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedAppModule_Companion_ProvideWorkFileSearchRestApiFactory(retrofitProvider);
  }

  public static WorkFileSearchRestApi provideWorkFileSearchRestApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null companion result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideWorkFileSearchRestApi(retrofit));
  }
}
