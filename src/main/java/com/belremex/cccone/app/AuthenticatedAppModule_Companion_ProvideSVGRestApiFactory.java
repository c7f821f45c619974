/*
 * Supplies an SVGRestApi to the Dagger graph. create stores one provider for the environment
 * settings service and one for network connectivity, and each get call resolves both and passes
 * them to the companion's provideSVGRestApi. Nothing is cached here, so every get call builds
 * through the companion again.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideSVGRestApiFactory implements Factory<SVGRestApi> {
  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * Private, so outside code obtains instances through create.
   */
  private AuthenticatedAppModule_Companion_ProvideSVGRestApiFactory(
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public SVGRestApi get() {
    // Environment settings are resolved before connectivity, matching the parameter order of
    // provideSVGRestApi.
    return provideSVGRestApi(environmentSettingsServiceProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideSVGRestApiFactory create(
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    return new AuthenticatedAppModule_Companion_ProvideSVGRestApiFactory(environmentSettingsServiceProvider, networkConnectivityServiceProvider);
  }

  public static SVGRestApi provideSVGRestApi(IEnvironmentSettingsService environmentSettingsService,
      NetworkConnectivityService networkConnectivityService) {
    // A null result from the companion makes checkNotNullFromProvides throw NullPointerException
    // instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideSVGRestApi(environmentSettingsService, networkConnectivityService));
  }
}
