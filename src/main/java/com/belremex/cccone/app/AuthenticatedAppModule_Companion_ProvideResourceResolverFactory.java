/*
 * Supplies a ResourceResolver built from the Application object taken from its provider, through
 * AuthenticatedAppModule.Companion.provideResourceResolver. Each get fetches the application and
 * calls the module method again.
 */
package com.belremex.cccone.app;

import android.app.Application;

import com.belremex.framework.core.android.tools.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideResourceResolverFactory implements Factory<ResourceResolver> {
  private final Provider<Application> appProvider;

  private AuthenticatedAppModule_Companion_ProvideResourceResolverFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ResourceResolver get() {
    // This factory asks for the Application itself, unlike the cache factories that take a plain
    // Context.
    return provideResourceResolver(appProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideResourceResolverFactory create(
      Provider<Application> appProvider) {
    return new AuthenticatedAppModule_Companion_ProvideResourceResolverFactory(appProvider);
  }

  public static ResourceResolver provideResourceResolver(Application app) {
    // Throws if the module method returns null, so the injection site never receives a missing
    // resolver.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideResourceResolver(app));
  }
}
