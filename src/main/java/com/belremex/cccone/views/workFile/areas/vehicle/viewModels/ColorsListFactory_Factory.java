/*
 * Builds ColorsListFactory objects for Dagger from one ResourceResolver provider. get resolves the
 * resolver and passes it to newInstance, which callers can also use directly with a resolver they
 * already hold.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels;

import com.belremex.framework.core.android.tools.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ColorsListFactory_Factory implements Factory<ColorsListFactory> {
  private final Provider<ResourceResolver> resolverProvider;

  private ColorsListFactory_Factory(Provider<ResourceResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ColorsListFactory get() {
    // Asks the provider again on every call, and newInstance always uses new, so each get returns
    // a distinct ColorsListFactory.
    return newInstance(resolverProvider.get());
  }

  public static ColorsListFactory_Factory create(
      Provider<ResourceResolver> resolverProvider) {
    return new ColorsListFactory_Factory(resolverProvider);
  }

  public static ColorsListFactory newInstance(ResourceResolver resolver) {
    return new ColorsListFactory(resolver);
  }
}
