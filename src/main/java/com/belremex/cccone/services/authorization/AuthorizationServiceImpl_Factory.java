/*
 * Dagger factory that builds AuthorizationServiceImpl from a provider of
 * AuthenticationResponseProvider. create wraps the provider, and get resolves it and delegates to
 * newInstance, which calls the constructor.
 */
package com.belremex.cccone.services.authorization;

import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizationServiceImpl_Factory implements Factory<AuthorizationServiceImpl> {
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private AuthorizationServiceImpl_Factory(
      Provider<AuthenticationResponseProvider> authenticationResponseProvider) {
    this.authenticationResponseProvider = authenticationResponseProvider;
  }

  @Override
  public AuthorizationServiceImpl get() {
    // A new AuthorizationServiceImpl is constructed on every call, and the provider is asked again
    // each time.
    return newInstance(authenticationResponseProvider.get());
  }

  public static AuthorizationServiceImpl_Factory create(
      Provider<AuthenticationResponseProvider> authenticationResponseProvider) {
    return new AuthorizationServiceImpl_Factory(authenticationResponseProvider);
  }

  /**
   * Direct construction path for callers that already hold the response provider.
   */
  public static AuthorizationServiceImpl newInstance(
      AuthenticationResponseProvider authenticationResponseProvider) {
    return new AuthorizationServiceImpl(authenticationResponseProvider);
  }
}
