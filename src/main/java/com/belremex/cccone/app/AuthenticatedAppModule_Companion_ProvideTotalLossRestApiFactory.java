/*
 * Supplies a TotalLossRestApi to the Dagger graph: each get resolves Retrofit from the stored
 * provider and hands it to the companion's provideTotalLossRestApi.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.totalLoss.TotalLossRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedAppModule_Companion_ProvideTotalLossRestApiFactory implements Factory<TotalLossRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedAppModule_Companion_ProvideTotalLossRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TotalLossRestApi get() {
    // Nothing is cached here, so each call goes through the provider and the companion method
    // again.
    return provideTotalLossRestApi(retrofitProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideTotalLossRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedAppModule_Companion_ProvideTotalLossRestApiFactory(retrofitProvider);
  }

  public static TotalLossRestApi provideTotalLossRestApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null companion result into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideTotalLossRestApi(retrofit));
  }
}
