/*
 * Supplies the OkHttpClient used for SSO traffic. create() stores providers for the SSO headers
 * interceptor, the network connectivity service and the environment settings service. Each get()
 * resolves all three and passes them to the static method, which delegates to
 * SSOServiceModule.Companion and rejects a null client. This client feeds the SSO Retrofit
 * factory.
 */
package com.belremex.cccone.services;

import com.belremex.cccone.app.net.interceptors.SSOApiHeadersInterceptor;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SSOServiceModule_Companion_ProvideOkHttp3ClientForSSOFactory implements Factory<OkHttpClient> {
  private final Provider<SSOApiHeadersInterceptor> apiHeadersInterceptorProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private SSOServiceModule_Companion_ProvideOkHttp3ClientForSSOFactory(
      Provider<SSOApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider) {
    this.apiHeadersInterceptorProvider = apiHeadersInterceptorProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order here is interceptor, connectivity, environment. The non-SSO client
    // factory takes environment before connectivity, so the two call sites are not
    // interchangeable.
    return provideOkHttp3ClientForSSO(apiHeadersInterceptorProvider.get(), networkConnectivityServiceProvider.get(), environmentSettingsServiceProvider.get());
  }

  public static SSOServiceModule_Companion_ProvideOkHttp3ClientForSSOFactory create(
      Provider<SSOApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider) {
    return new SSOServiceModule_Companion_ProvideOkHttp3ClientForSSOFactory(apiHeadersInterceptorProvider, networkConnectivityServiceProvider, environmentSettingsServiceProvider);
  }

  public static OkHttpClient provideOkHttp3ClientForSSO(
      SSOApiHeadersInterceptor apiHeadersInterceptor,
      NetworkConnectivityService networkConnectivityService,
      IEnvironmentSettingsService environmentSettingsService) {
    // A null client from the module method triggers a NullPointerException from
    // checkNotNullFromProvides instead of propagating.
    return Preconditions.checkNotNullFromProvides(SSOServiceModule.Companion.provideOkHttp3ClientForSSO(apiHeadersInterceptor, networkConnectivityService, environmentSettingsService));
  }
}
