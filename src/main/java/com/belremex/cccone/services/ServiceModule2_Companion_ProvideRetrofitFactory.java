/*
 * Supplies the main Retrofit instance. On each get() it resolves a Gson, the environment settings
 * service and an OkHttpClient from their providers, then passes them to ServiceModule2.Companion,
 * and the result is checked for null.
 */
package com.belremex.cccone.services;

import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceModule2_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ServiceModule2_Companion_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all three dependencies again. Any caching of the Retrofit or its client
    // comes from the providers' scopes.
    return provideRetrofit(gsonProvider.get(), environmentSettingsServiceProvider.get(), okHttpClientProvider.get());
  }

  public static ServiceModule2_Companion_ProvideRetrofitFactory create(
      Provider<Gson> gsonProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ServiceModule2_Companion_ProvideRetrofitFactory(gsonProvider, environmentSettingsServiceProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Gson gson,
      IEnvironmentSettingsService environmentSettingsService, OkHttpClient okHttpClient) {
    // Arguments follow the module method's order: gson, environment, client.
    return Preconditions.checkNotNullFromProvides(ServiceModule2.Companion.provideRetrofit(gson, environmentSettingsService, okHttpClient));
  }
}
