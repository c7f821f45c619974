/*
 * Produces a LocationsViewModel by fetching a Context and a LocationsViewModelFactory from their
 * providers and passing both to NavigationHubModule.Companion.provideLocationsViewModel. The
 * static create method wires the two providers, and get does the lookup on every call. The static
 * provide method can also be called directly with arguments already in hand.
 */
package com.belremex.cccone.views.navigationHub;

import android.content.Context;

import com.belremex.cccone.views.navigationHub.locations.LocationsViewModel;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} for creating dependencies required by {@link NavigationHubModule}.
 */
public final class NavigationHubModule_Companion_ProvideLocationsViewModelFactory implements Factory<LocationsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationsViewModelFactory> factoryProvider;

  private NavigationHubModule_Companion_ProvideLocationsViewModelFactory(
      Provider<Context> contextProvider, Provider<LocationsViewModelFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LocationsViewModel get() {
    // Both providers are resolved on every call, and no instance is cached here.
    return provideLocationsViewModel(contextProvider.get(), factoryProvider.get());
  }

  public static NavigationHubModule_Companion_ProvideLocationsViewModelFactory create(
      Provider<Context> contextProvider, Provider<LocationsViewModelFactory> factoryProvider) {
    return new NavigationHubModule_Companion_ProvideLocationsViewModelFactory(contextProvider, factoryProvider);
  }

  public static LocationsViewModel provideLocationsViewModel(Context context,
      LocationsViewModelFactory factory) {
    // A null result from the module method raises NullPointerException here rather than reaching
    // any injection target.
    return Preconditions.checkNotNullFromProvides(NavigationHubModule.Companion.provideLocationsViewModel(context, factory));
  }
}
