/*
 * Produces OneCoreApiProvider objects by resolving seven dependencies and passing them to its
 * constructor: the app view model, the event bus, the environment settings, connectivity and user
 * settings services, IRFSharedPreferences and Gson. create builds a factory around the seven
 * providers, get draws one value from each, and newInstance does the construction. The stored
 * providers are the only state kept between calls.
 */
package com.belremex.cccone.app.net;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OneCoreApiProvider_Factory implements Factory<OneCoreApiProvider> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<UserSettingsService> settingsServiceProvider;

  private final Provider<IRFSharedPreferences> rfSharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The providers are saved without any null check; a null one fails only later, when get calls
   * through it.
   */
  private OneCoreApiProvider_Factory(Provider<AppViewModel> appViewModelProvider,
      Provider<Bus> eventBusProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<UserSettingsService> settingsServiceProvider,
      Provider<IRFSharedPreferences> rfSharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.rfSharedPreferencesProvider = rfSharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OneCoreApiProvider get() {
    // Java resolves these arguments left to right, in the constructor's parameter order, and a new
    // OneCoreApiProvider results from each call, so nothing is cached here.
    return newInstance(appViewModelProvider.get(), eventBusProvider.get(), environmentSettingsServiceProvider.get(), networkConnectivityServiceProvider.get(), settingsServiceProvider.get(), rfSharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static OneCoreApiProvider_Factory create(Provider<AppViewModel> appViewModelProvider,
      Provider<Bus> eventBusProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<UserSettingsService> settingsServiceProvider,
      Provider<IRFSharedPreferences> rfSharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // The constructor is private, so this is the one public way to create the factory.
    return new OneCoreApiProvider_Factory(appViewModelProvider, eventBusProvider, environmentSettingsServiceProvider, networkConnectivityServiceProvider, settingsServiceProvider, rfSharedPreferencesProvider, gsonProvider);
  }

  /**
   * Allows construction straight from seven ready values with no providers involved; they reach
   * the constructor unchanged, with no checks or defaults.
   */
  public static OneCoreApiProvider newInstance(AppViewModel appViewModel, Bus eventBus,
      IEnvironmentSettingsService environmentSettingsService,
      NetworkConnectivityService networkConnectivityService,
      UserSettingsService settingsService, IRFSharedPreferences rfSharedPreferences, Gson gson) {
    return new OneCoreApiProvider(appViewModel, eventBus, environmentSettingsService, networkConnectivityService, settingsService, rfSharedPreferences, gson);
  }
}
