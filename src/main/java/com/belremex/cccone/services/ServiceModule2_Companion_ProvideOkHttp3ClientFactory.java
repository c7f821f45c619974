/*
 * Supplies the main OkHttpClient. create() stores providers for the API headers interceptor, the
 * environment settings service and the network connectivity service. Each get() resolves all three
 * and passes them to ServiceModule2.Companion, and a null client is rejected. This client is the
 * kind of OkHttpClient the main Retrofit factory expects.
 */
package com.belremex.cccone.services;

import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule2_Companion_ProvideOkHttp3ClientFactory implements Factory<OkHttpClient> {
  private final Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider;

  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private ServiceModule2_Companion_ProvideOkHttp3ClientFactory(
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    this.apiHeadersInterceptorProvider = apiHeadersInterceptorProvider;
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // The parameter order is interceptor, environment, connectivity. It differs from the SSO
    // client factory, which takes connectivity before environment, so keep each call aligned with
    // its own module method.
    return provideOkHttp3Client(apiHeadersInterceptorProvider.get(), environmentSettingsServiceProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static ServiceModule2_Companion_ProvideOkHttp3ClientFactory create(
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    return new ServiceModule2_Companion_ProvideOkHttp3ClientFactory(apiHeadersInterceptorProvider, environmentSettingsServiceProvider, networkConnectivityServiceProvider);
  }

  public static OkHttpClient provideOkHttp3Client(
      ApiHeadersInterceptor apiHeadersInterceptor,
      IEnvironmentSettingsService environmentSettingsService,
      NetworkConnectivityService networkConnectivityService) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule2.Companion.provideOkHttp3Client(apiHeadersInterceptor, environmentSettingsService, networkConnectivityService));
  }
}
