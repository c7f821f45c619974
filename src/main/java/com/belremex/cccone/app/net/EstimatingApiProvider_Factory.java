/*
 * Produces EstimatingApiProvider objects by resolving seven dependencies and passing them to its
 * constructor: the app view model, the event bus, the environment settings, connectivity and user
 * settings services, IRFSharedPreferences and Gson. create wires the seven providers into a
 * factory, get pulls one value from each, and newInstance performs the construction. Between calls
 * the factory holds only the stored providers, with no other shared state.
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

public final class EstimatingApiProvider_Factory implements Factory<EstimatingApiProvider> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<UserSettingsService> settingsServiceProvider;

  private final Provider<IRFSharedPreferences> rfSharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Providers are stored as given, with no null check, so a null provider only surfaces as a
   * NullPointerException when get dereferences it.
   */
  private EstimatingApiProvider_Factory(Provider<AppViewModel> appViewModelProvider,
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
  public EstimatingApiProvider get() {
    // Arguments are resolved left to right in the constructor's parameter order, and a new
    // EstimatingApiProvider is built on every call, so two calls yield two distinct objects.
    return newInstance(appViewModelProvider.get(), eventBusProvider.get(), environmentSettingsServiceProvider.get(), networkConnectivityServiceProvider.get(), settingsServiceProvider.get(), rfSharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static EstimatingApiProvider_Factory create(Provider<AppViewModel> appViewModelProvider,
      Provider<Bus> eventBusProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<UserSettingsService> settingsServiceProvider,
      Provider<IRFSharedPreferences> rfSharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // This is the only public way to get a factory instance, because the constructor is private.
    return new EstimatingApiProvider_Factory(appViewModelProvider, eventBusProvider, environmentSettingsServiceProvider, networkConnectivityServiceProvider, settingsServiceProvider, rfSharedPreferencesProvider, gsonProvider);
  }

  /**
   * Builds the object without any providers, for example when all seven values are already at
   * hand; the values pass straight through with no checks or defaults.
   */
  public static EstimatingApiProvider newInstance(AppViewModel appViewModel, Bus eventBus,
      IEnvironmentSettingsService environmentSettingsService,
      NetworkConnectivityService networkConnectivityService,
      UserSettingsService settingsService, IRFSharedPreferences rfSharedPreferences, Gson gson) {
    return new EstimatingApiProvider(appViewModel, eventBus, environmentSettingsService, networkConnectivityService, settingsService, rfSharedPreferences, gson);
  }
}
