/*
 * Supplies a CxpQuickChatApi by passing the Retrofit instance from its provider to
 * AuthenticatedAppModule.Companion.provideCxpQuickChatRestApi. This is the same single-Retrofit
 * pattern used by the other REST API factories in this package, and the lookup runs on every get.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedAppModule_Companion_ProvideCxpQuickChatRestApiFactory implements Factory<CxpQuickChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedAppModule_Companion_ProvideCxpQuickChatRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CxpQuickChatApi get() {
    return provideCxpQuickChatRestApi(retrofitProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideCxpQuickChatRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedAppModule_Companion_ProvideCxpQuickChatRestApiFactory(retrofitProvider);
  }

  public static CxpQuickChatApi provideCxpQuickChatRestApi(Retrofit retrofit) {
    // Callable directly with a Retrofit, bypassing the provider. The not-null check turns a null
    // API into an immediate exception.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideCxpQuickChatRestApi(retrofit));
  }
}
