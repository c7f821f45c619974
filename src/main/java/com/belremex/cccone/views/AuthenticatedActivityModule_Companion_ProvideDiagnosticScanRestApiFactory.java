/*
 * Dagger factory for DiagnosticScanRestApi in AuthenticatedActivityModule. It passes the resolved
 * Retrofit instance to that module's provideDiagnosticScanRestApi, so the API uses whichever
 * Retrofit the authenticated graph binds.
 */
package com.belremex.cccone.views;

import com.belremex.cccone.services.workfile.DiagnosticScanRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedActivityModule_Companion_ProvideDiagnosticScanRestApiFactory implements Factory<DiagnosticScanRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedActivityModule_Companion_ProvideDiagnosticScanRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiagnosticScanRestApi get() {
    return provideDiagnosticScanRestApi(retrofitProvider.get());
  }

  public static AuthenticatedActivityModule_Companion_ProvideDiagnosticScanRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedActivityModule_Companion_ProvideDiagnosticScanRestApiFactory(retrofitProvider);
  }

  public static DiagnosticScanRestApi provideDiagnosticScanRestApi(Retrofit retrofit) {
    // A null API object from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticatedActivityModule.Companion.provideDiagnosticScanRestApi(retrofit));
  }
}
