/*
 * Supplies an ErrorReportingRestApi to Dagger: create() stores a Retrofit provider, and each get()
 * pulls a Retrofit from it and hands it to the static provide method. That method delegates to
 * ErrorModule.Companion and rejects a null result.
 */
package com.belremex.cccone.modules.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ErrorModule_Companion_ProvideErrorReportingRestApiFactory implements Factory<ErrorReportingRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ErrorModule_Companion_ProvideErrorReportingRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorReportingRestApi get() {
    // A Retrofit is requested from the provider on every call; whether it is shared depends on how
    // that provider is scoped.
    return provideErrorReportingRestApi(retrofitProvider.get());
  }

  public static ErrorModule_Companion_ProvideErrorReportingRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ErrorModule_Companion_ProvideErrorReportingRestApiFactory(retrofitProvider);
  }

  public static ErrorReportingRestApi provideErrorReportingRestApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(ErrorModule.Companion.provideErrorReportingRestApi(retrofit));
  }
}
