/*
 * Supplies an UpdatePhotoRestApi to the Dagger graph by resolving Retrofit on each get call and
 * passing it to the companion's provideUpdatePhotoRestApi.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.user_profile_service.UpdatePhotoRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedAppModule_Companion_ProvideUpdatePhotoRestApiFactory implements Factory<UpdatePhotoRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedAppModule_Companion_ProvideUpdatePhotoRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdatePhotoRestApi get() {
    // Every call resolves Retrofit afresh and asks the companion for a new result, so reuse
    // depends on the provider.
    return provideUpdatePhotoRestApi(retrofitProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideUpdatePhotoRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedAppModule_Companion_ProvideUpdatePhotoRestApiFactory(retrofitProvider);
  }

  public static UpdatePhotoRestApi provideUpdatePhotoRestApi(Retrofit retrofit) {
    // A null companion result becomes a NullPointerException here rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideUpdatePhotoRestApi(retrofit));
  }
}
