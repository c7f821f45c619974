/*
 * Dagger factory that builds AuthenticationResponseProviderImpl through its Context constructor on
 * every get, with no caching here; any single-instance behavior has to come from whatever wraps
 * this factory.
 */
package com.belremex.cccone.modules.authentication;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationResponseProviderImpl_Factory implements Factory<AuthenticationResponseProviderImpl> {
  private final Provider<Context> contextProvider;

  private AuthenticationResponseProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationResponseProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AuthenticationResponseProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AuthenticationResponseProviderImpl_Factory(contextProvider);
  }

  public static AuthenticationResponseProviderImpl newInstance(Context context) {
    // Uses the Context constructor, so the protected constructor taking a cache is never reached
    // from here.
    return new AuthenticationResponseProviderImpl(context);
  }
}
