/*
 * Produces HRPayrollManagementApiProvider objects from seven dependencies: the app view model, the
 * event bus, the environment settings, network connectivity and user settings services,
 * IRFSharedPreferences and Gson. create stores the seven providers in a new factory, get resolves
 * one value from each, and newInstance calls the constructor with them. Beyond those stored
 * providers, no state carries over between calls.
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

public final class HRPayrollManagementApiProvider_Factory implements Factory<HRPayrollManagementApiProvider> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<UserSettingsService> settingsServiceProvider;

  private final Provider<IRFSharedPreferences> rfSharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Each provider is kept exactly as passed in; none is checked or resolved here, so any
   * dependency failure appears only once get runs.
   */
  private HRPayrollManagementApiProvider_Factory(Provider<AppViewModel> appViewModelProvider,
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
  public HRPayrollManagementApiProvider get() {
    // The seven providers are queried left to right in constructor order, and each call creates a
    // fresh HRPayrollManagementApiProvider instead of returning an earlier one.
    return newInstance(appViewModelProvider.get(), eventBusProvider.get(), environmentSettingsServiceProvider.get(), networkConnectivityServiceProvider.get(), settingsServiceProvider.get(), rfSharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static HRPayrollManagementApiProvider_Factory create(
      Provider<AppViewModel> appViewModelProvider, Provider<Bus> eventBusProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<UserSettingsService> settingsServiceProvider,
      Provider<IRFSharedPreferences> rfSharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // Since the constructor is private, this static method is the route by which outside code
    // obtains the factory.
    return new HRPayrollManagementApiProvider_Factory(appViewModelProvider, eventBusProvider, environmentSettingsServiceProvider, networkConnectivityServiceProvider, settingsServiceProvider, rfSharedPreferencesProvider, gsonProvider);
  }

  /**
   * Lets callers construct the object directly from seven values they already hold, bypassing the
   * providers; the arguments go to the constructor unchanged, with no checks or defaults.
   */
  public static HRPayrollManagementApiProvider newInstance(AppViewModel appViewModel, Bus eventBus,
      IEnvironmentSettingsService environmentSettingsService,
      NetworkConnectivityService networkConnectivityService,
      UserSettingsService settingsService, IRFSharedPreferences rfSharedPreferences, Gson gson) {
    return new HRPayrollManagementApiProvider(appViewModel, eventBus, environmentSettingsService, networkConnectivityService, settingsService, rfSharedPreferences, gson);
  }
}
