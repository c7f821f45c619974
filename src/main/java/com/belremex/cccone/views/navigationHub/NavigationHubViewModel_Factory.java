/*
 * Creates NavigationHubViewModel instances by calling its constructor with an AppViewModel and a
 * ReferenceDataService taken from providers. Unlike the module factories, it has no null check,
 * because a constructor call cannot return null.
 */
package com.belremex.cccone.views.navigationHub;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.referenceData.ReferenceDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementation of a {@link Factory} which allows for injection of a NavigationHubViewModel.
 */
public final class NavigationHubViewModel_Factory implements Factory<NavigationHubViewModel> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private NavigationHubViewModel_Factory(Provider<AppViewModel> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
  }

  @Override
  public NavigationHubViewModel get() {
    // Both providers are resolved on every get call, and each call constructs a new
    // NavigationHubViewModel.
    return newInstance(appViewModelProvider.get(), referenceDataServiceProvider.get());
  }

  public static NavigationHubViewModel_Factory create(
      Provider<AppViewModel> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider) {
    return new NavigationHubViewModel_Factory(appViewModelProvider, referenceDataServiceProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand, bypassing the providers.
   */
  public static NavigationHubViewModel newInstance(AppViewModel appViewModel,
      ReferenceDataService referenceDataService) {
    return new NavigationHubViewModel(appViewModel, referenceDataService);
  }
}
