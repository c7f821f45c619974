/*
 * Supplies UserCredentialServiceImpl to Dagger: get resolves a Context from the provider and calls
 * newInstance, which runs the public constructor. Each call yields a new object, so this factory
 * does no caching of its own.
 */
package com.belremex.cccone.services.userCredentials;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserCredentialServiceImpl_Factory implements Factory<UserCredentialServiceImpl> {
  private final Provider<Context> contextProvider;

  private UserCredentialServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserCredentialServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserCredentialServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new UserCredentialServiceImpl_Factory(contextProvider);
  }

  public static UserCredentialServiceImpl newInstance(Context appContext) {
    return new UserCredentialServiceImpl(appContext);
  }
}
