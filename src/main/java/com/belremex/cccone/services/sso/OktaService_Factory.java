/*
 * Constructs OktaService for Dagger from six providers held in fields. get resolves the context,
 * connectivity service, token storage, environment settings and event bus when it is called. It
 * forwards the SharedPreferences provider unresolved, so the preferences are looked up whenever
 * OktaService itself calls get on it. create builds the factory behind its private constructor,
 * and newInstance lets callers construct the service directly from ready values.
 */
package com.belremex.cccone.services.sso;

import android.content.Context;
import android.content.SharedPreferences;

import com.belremex.cccone.app.okta.CredentialTokenStorage;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * <i>A class used by Dagger to create instances of {@link OktaService}.</i>
 */
public final class OktaService_Factory implements Factory<OktaService> {
  private final Provider<Context> contextProvider;
  
  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;
  
  private final Provider<CredentialTokenStorage> credentialTokenStorageProvider;
  
  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;
  
  private final Provider<Bus> eventBusProvider;
  /**
   * Passed into OktaService as a provider. Unlike the other five fields, it is never resolved in
   * this class.
   */
  private final Provider<SharedPreferences> defaultSharedPrefsProvider;

  private OktaService_Factory(Provider<Context> contextProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<CredentialTokenStorage> credentialTokenStorageProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<SharedPreferences> defaultSharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.credentialTokenStorageProvider = credentialTokenStorageProvider;
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.defaultSharedPrefsProvider = defaultSharedPrefsProvider;
  }

  @Override
  public OktaService get() {
    // Each call resolves five providers in parameter order and builds a new OktaService, so two
    // calls give two separate services.
    return newInstance(
        contextProvider.get(),
        networkConnectivityServiceProvider.get(),
        credentialTokenStorageProvider.get(),
        environmentSettingsServiceProvider.get(),
        eventBusProvider.get(),
        defaultSharedPrefsProvider);
  }

  public static OktaService_Factory create(
      Provider<Context> contextProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<CredentialTokenStorage> credentialTokenStorageProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<SharedPreferences> defaultSharedPrefsProvider) {
    return new OktaService_Factory(
        contextProvider,
        networkConnectivityServiceProvider,
        credentialTokenStorageProvider,
        environmentSettingsServiceProvider,
        eventBusProvider,
        defaultSharedPrefsProvider);
  }

  /**
   * The last parameter is typed as javax.inject.Provider, which is why get can pass the Dagger
   * provider field in directly. The other five arguments must already be resolved objects.
   */
  public static OktaService newInstance(
      Context context, 
      NetworkConnectivityService networkConnectivityService,
      CredentialTokenStorage credTokenStorage,
      IEnvironmentSettingsService envSettingsService,
      Bus bus,
      javax.inject.Provider<SharedPreferences> defaultSharedPrefsProvider) {
    return new OktaService(context, networkConnectivityService, credTokenStorage, envSettingsService, bus, defaultSharedPrefsProvider);
  }
}
