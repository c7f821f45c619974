/*
 * Supplies a ReferenceDataRestApi by passing the Retrofit instance from its provider to
 * AuthenticatedAppModule.Companion.provideReferenceDataRestApi. It follows the same
 * single-dependency pattern as the calendar and quick chat API factories, and it repeats the
 * lookup on each get.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.referenceData.ReferenceDataRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedAppModule_Companion_ProvideReferenceDataRestApiFactory implements Factory<ReferenceDataRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedAppModule_Companion_ProvideReferenceDataRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferenceDataRestApi get() {
    return provideReferenceDataRestApi(retrofitProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideReferenceDataRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedAppModule_Companion_ProvideReferenceDataRestApiFactory(retrofitProvider);
  }

  public static ReferenceDataRestApi provideReferenceDataRestApi(Retrofit retrofit) {
    // A caller holding a Retrofit can build the API without a provider. The not-null check throws
    // if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideReferenceDataRestApi(retrofit));
  }
}
