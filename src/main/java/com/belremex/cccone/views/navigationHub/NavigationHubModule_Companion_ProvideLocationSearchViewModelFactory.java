/*
 * Builds a LocationSearchViewModel for Dagger. It takes a LocationsViewModel from its provider and
 * hands it to NavigationHubModule.Companion.provideLocationSearchViewModel, and the result is
 * null-checked before it is returned.
 */
package com.belremex.cccone.views.navigationHub;

import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewModel;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} for creating dependencies required by {@link NavigationHubModule}.
 */
public final class NavigationHubModule_Companion_ProvideLocationSearchViewModelFactory implements Factory<LocationSearchViewModel> {
  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private NavigationHubModule_Companion_ProvideLocationSearchViewModelFactory(
      Provider<LocationsViewModel> locationsViewModelProvider) {
    this.locationsViewModelProvider = locationsViewModelProvider;
  }

  @Override
  public LocationSearchViewModel get() {
    // Each get call asks the provider again, so whether the same LocationsViewModel is reused
    // depends on how that provider is scoped, not on this factory.
    return provideLocationSearchViewModel(locationsViewModelProvider.get());
  }

  public static NavigationHubModule_Companion_ProvideLocationSearchViewModelFactory create(
      Provider<LocationsViewModel> locationsViewModelProvider) {
    return new NavigationHubModule_Companion_ProvideLocationSearchViewModelFactory(locationsViewModelProvider);
  }

  public static LocationSearchViewModel provideLocationSearchViewModel(
      LocationsViewModel locationsViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(NavigationHubModule.Companion.provideLocationSearchViewModel(locationsViewModel));
  }
}
