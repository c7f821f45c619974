/*
 * Builds Retrofit instances from three upstream providers: a Gson, the environment settings
 * service and an OkHttpClient. get resolves all three and forwards them to
 * ImagingModule.Companion.provideRetrofit through the static provideRetrofit, which rejects a null
 * result.
 */
package com.belremex.cccone.app.imaging;

import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ImagingModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ImagingModule_Companion_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates these arguments left to right, so the Gson provider is asked first and the
    // OkHttpClient provider last; if one of them throws, the providers after it are never called.
    return provideRetrofit(gsonProvider.get(), environmentSettingsServiceProvider.get(), okHttpClientProvider.get());
  }

  public static ImagingModule_Companion_ProvideRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ImagingModule_Companion_ProvideRetrofitFactory(gsonProvider, environmentSettingsServiceProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Gson gson,
      IEnvironmentSettingsService environmentSettingsService, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never hands back a null Retrofit.
    return Preconditions.checkNotNullFromProvides(ImagingModule.Companion.provideRetrofit(gson, environmentSettingsService, okHttpClient));
  }
}
