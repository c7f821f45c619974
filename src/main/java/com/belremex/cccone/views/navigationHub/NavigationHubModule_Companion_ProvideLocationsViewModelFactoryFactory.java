/*
 * Assembles a LocationsViewModelFactory from five dependencies: an Android Context, an
 * IAppViewModelProvider, the ReferenceDataService, the UserSettingsService and an
 * ILocationBasedDataUpdateService. Providers for each are held in final fields that are set once
 * through create. get resolves all five in declaration order and passes them to
 * provideLocationsViewModelFactory, which delegates to NavigationHubModule.Companion and rejects a
 * null result. The type it yields is the one the LocationsViewModel factory in this package takes
 * as input.
 */
package com.belremex.cccone.views.navigationHub;

import android.content.Context;

import com.belremex.cccone.app.IAppViewModelProvider;
import com.belremex.cccone.services.location.ILocationBasedDataUpdateService;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModelFactory;
import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} for creating dependencies required by {@link NavigationHubModule}.
 */
public final class NavigationHubModule_Companion_ProvideLocationsViewModelFactoryFactory implements Factory<LocationsViewModelFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this holds a Provider of IAppViewModelProvider, and its get returns that
   * IAppViewModelProvider, not a view model.
   */
  private final Provider<IAppViewModelProvider> appViewModelProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<ILocationBasedDataUpdateService> locationBasedDataUpdateServiceProvider;

  private NavigationHubModule_Companion_ProvideLocationsViewModelFactoryFactory(
      Provider<Context> contextProvider, Provider<IAppViewModelProvider> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ILocationBasedDataUpdateService> locationBasedDataUpdateServiceProvider) {
    this.contextProvider = contextProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.locationBasedDataUpdateServiceProvider = locationBasedDataUpdateServiceProvider;
  }

  @Override
  public LocationsViewModelFactory get() {
    // All five providers are queried on each call, so each call can produce a new
    // LocationsViewModelFactory unless the bindings behind the providers are scoped.
    return provideLocationsViewModelFactory(contextProvider.get(), appViewModelProvider.get(), referenceDataServiceProvider.get(), userSettingsServiceProvider.get(), locationBasedDataUpdateServiceProvider.get());
  }

  /**
   * Providers are only stored as given, and none is invoked until get is called.
   */
  public static NavigationHubModule_Companion_ProvideLocationsViewModelFactoryFactory create(
      Provider<Context> contextProvider, Provider<IAppViewModelProvider> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ILocationBasedDataUpdateService> locationBasedDataUpdateServiceProvider) {
    return new NavigationHubModule_Companion_ProvideLocationsViewModelFactoryFactory(contextProvider, appViewModelProvider, referenceDataServiceProvider, userSettingsServiceProvider, locationBasedDataUpdateServiceProvider);
  }

  public static LocationsViewModelFactory provideLocationsViewModelFactory(Context context,
      IAppViewModelProvider appViewModelProvider,
      ReferenceDataService referenceDataService, UserSettingsService userSettingsService,
      ILocationBasedDataUpdateService locationBasedDataUpdateService) {
    // The arguments must stay in the module method's parameter order. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationHubModule.Companion.provideLocationsViewModelFactory(context, appViewModelProvider, referenceDataService, userSettingsService, locationBasedDataUpdateService));
  }
}
