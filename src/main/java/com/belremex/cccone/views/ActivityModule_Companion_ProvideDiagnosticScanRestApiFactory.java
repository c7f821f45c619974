/*
 * Dagger factory for DiagnosticScanRestApi in ActivityModule. get() resolves the Retrofit instance
 * and passes it to ActivityModule.Companion.provideDiagnosticScanRestApi. The static method does
 * the same for an instance already in hand.
 */
package com.belremex.cccone.views;

import com.belremex.cccone.services.workfile.DiagnosticScanRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ActivityModule_Companion_ProvideDiagnosticScanRestApiFactory implements Factory<DiagnosticScanRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ActivityModule_Companion_ProvideDiagnosticScanRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiagnosticScanRestApi get() {
    return provideDiagnosticScanRestApi(retrofitProvider.get());
  }

  public static ActivityModule_Companion_ProvideDiagnosticScanRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ActivityModule_Companion_ProvideDiagnosticScanRestApiFactory(retrofitProvider);
  }

  public static DiagnosticScanRestApi provideDiagnosticScanRestApi(Retrofit retrofit) {
    // A null API object from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.provideDiagnosticScanRestApi(retrofit));
  }
}
