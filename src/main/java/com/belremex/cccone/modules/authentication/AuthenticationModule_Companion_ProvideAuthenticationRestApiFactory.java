/*
 * Dagger factory that obtains a Retrofit from its provider and hands it to
 * AuthenticationModule.Companion.provideAuthenticationRestApi to produce the
 * AuthenticationRestApi.
 */
package com.belremex.cccone.modules.authentication;

import com.belremex.cccone.services.authentication.AuthenticationRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticationModule_Companion_ProvideAuthenticationRestApiFactory implements Factory<AuthenticationRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticationModule_Companion_ProvideAuthenticationRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationRestApi get() {
    // A Retrofit is requested on every get; whether the API is reused depends on how this binding
    // is scoped outside this factory.
    return provideAuthenticationRestApi(retrofitProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideAuthenticationRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_Companion_ProvideAuthenticationRestApiFactory(retrofitProvider);
  }

  public static AuthenticationRestApi provideAuthenticationRestApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive a null API.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideAuthenticationRestApi(retrofit));
  }
}
