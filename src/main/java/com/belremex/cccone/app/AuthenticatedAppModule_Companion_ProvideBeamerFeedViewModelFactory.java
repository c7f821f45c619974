/*
 * Builds a BeamerFeedViewModel by pulling a feed service, a user settings service and a network
 * connectivity service from their providers and passing them to
 * AuthenticatedAppModule.Companion.provideBeamerFeedViewModel. The constructor is private, so the
 * static create method is the only way to get a factory instance. Each get call resolves all three
 * dependencies again and keeps nothing, so whether the view model is shared depends on whatever
 * wraps this factory.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.app.beamer.BeamerFeedViewModel;
import com.belremex.cccone.services.beamer.IBeamerFeedService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideBeamerFeedViewModelFactory implements Factory<BeamerFeedViewModel> {
  private final Provider<IBeamerFeedService> beamerFeedServiceProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private AuthenticatedAppModule_Companion_ProvideBeamerFeedViewModelFactory(
      Provider<IBeamerFeedService> beamerFeedServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    this.beamerFeedServiceProvider = beamerFeedServiceProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public BeamerFeedViewModel get() {
    // Java evaluates the three provider calls left to right, so the feed service is resolved
    // first. An exception from any provider stops the view model from being built.
    return provideBeamerFeedViewModel(beamerFeedServiceProvider.get(), userSettingsServiceProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideBeamerFeedViewModelFactory create(
      Provider<IBeamerFeedService> beamerFeedServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    return new AuthenticatedAppModule_Companion_ProvideBeamerFeedViewModelFactory(beamerFeedServiceProvider, userSettingsServiceProvider, networkConnectivityServiceProvider);
  }

  /**
   * Static so that a caller already holding the three services can build the view model without
   * going through Provider instances.
   */
  public static BeamerFeedViewModel provideBeamerFeedViewModel(IBeamerFeedService beamerFeedService,
      UserSettingsService userSettingsService, NetworkConnectivityService networkConnectivityService) {
    // A null return from the module method becomes an immediate exception here, so the injection
    // site never receives a null view model.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideBeamerFeedViewModel(beamerFeedService, userSettingsService, networkConnectivityService));
  }
}
