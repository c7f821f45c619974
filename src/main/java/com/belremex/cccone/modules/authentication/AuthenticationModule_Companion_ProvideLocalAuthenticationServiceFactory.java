/*
 * Dagger factory that turns the Context from its provider into an ILocalAuthenticationService via
 * the module companion's provider method, rejecting a null result.
 */
package com.belremex.cccone.modules.authentication;

import android.content.Context;

import com.belremex.framework.core.android.biometrics.ILocalAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticationModule_Companion_ProvideLocalAuthenticationServiceFactory implements Factory<ILocalAuthenticationService> {
  private final Provider<Context> contextProvider;

  private AuthenticationModule_Companion_ProvideLocalAuthenticationServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalAuthenticationService get() {
    // The Context is fetched on each get, so which Context is used depends on how contextProvider
    // is bound.
    return provideLocalAuthenticationService(contextProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideLocalAuthenticationServiceFactory create(
      Provider<Context> contextProvider) {
    // The constructor is private, so this static create is the only way to build the factory.
    return new AuthenticationModule_Companion_ProvideLocalAuthenticationServiceFactory(contextProvider);
  }

  public static ILocalAuthenticationService provideLocalAuthenticationService(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideLocalAuthenticationService(context));
  }
}
