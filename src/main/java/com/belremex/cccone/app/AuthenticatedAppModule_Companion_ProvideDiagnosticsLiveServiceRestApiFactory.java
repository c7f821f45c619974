/*
 * Dagger factory that obtains the DiagnosticsLiveScanServiceRestApi from a Retrofit instance
 * through AuthenticatedAppModule.Companion. The Retrofit object is taken from its provider on each
 * get(), and the resulting API object is checked for null before it is returned.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.diagnostics.DiagnosticsLiveScanServiceRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedAppModule_Companion_ProvideDiagnosticsLiveServiceRestApiFactory implements Factory<DiagnosticsLiveScanServiceRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticatedAppModule_Companion_ProvideDiagnosticsLiveServiceRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiagnosticsLiveScanServiceRestApi get() {
    return provideDiagnosticsLiveServiceRestApi(retrofitProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideDiagnosticsLiveServiceRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedAppModule_Companion_ProvideDiagnosticsLiveServiceRestApiFactory(retrofitProvider);
  }

  public static DiagnosticsLiveScanServiceRestApi provideDiagnosticsLiveServiceRestApi(
      Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideDiagnosticsLiveServiceRestApi(retrofit));
  }
}
