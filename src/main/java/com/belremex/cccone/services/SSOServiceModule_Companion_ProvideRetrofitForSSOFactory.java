/*
 * Supplies the Retrofit instance for SSO calls. It combines a Gson, the environment settings
 * service and an OkHttpClient, resolving each from its stored provider on every get(). The module
 * method in SSOServiceModule.Companion builds the Retrofit, and the result is checked for null.
 */
package com.belremex.cccone.services;

import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SSOServiceModule_Companion_ProvideRetrofitForSSOFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private SSOServiceModule_Companion_ProvideRetrofitForSSOFactory(Provider<Gson> gsonProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Which OkHttpClient arrives here depends on the graph's wiring, not on this class. The
    // provider is typed only as OkHttpClient, so any binding of that type fits.
    return provideRetrofitForSSO(gsonProvider.get(), environmentSettingsServiceProvider.get(), okHttpClientProvider.get());
  }

  public static SSOServiceModule_Companion_ProvideRetrofitForSSOFactory create(
      Provider<Gson> gsonProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SSOServiceModule_Companion_ProvideRetrofitForSSOFactory(gsonProvider, environmentSettingsServiceProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitForSSO(Gson gson,
      IEnvironmentSettingsService environmentSettingsService, OkHttpClient okHttpClient) {
    // Argument order is gson, environment, client, matching the module method's signature.
    return Preconditions.checkNotNullFromProvides(SSOServiceModule.Companion.provideRetrofitForSSO(gson, environmentSettingsService, okHttpClient));
  }
}
