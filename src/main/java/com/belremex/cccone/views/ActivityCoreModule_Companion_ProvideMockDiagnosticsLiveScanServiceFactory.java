/*
 * Supplies a MockDiagnosticsLiveScanService by taking an AssetManager and a
 * NetworkConnectivityService from their providers and passing them to the companion provider
 * method of ActivityCoreModule. Both the instance path through get and the static path end in the
 * same null check.
 */
package com.belremex.cccone.views;

import android.content.res.AssetManager;

import com.belremex.cccone.services.diagnostics.mock.MockDiagnosticsLiveScanService;
import com.belremex.framework.core.android.net.NetworkConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCoreModule_Companion_ProvideMockDiagnosticsLiveScanServiceFactory implements Factory<MockDiagnosticsLiveScanService> {
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  public ActivityCoreModule_Companion_ProvideMockDiagnosticsLiveScanServiceFactory(
      Provider<AssetManager> assetManagerProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public MockDiagnosticsLiveScanService get() {
    // Each call asks both providers again. Whether callers share one service therefore depends on
    // how those providers and this factory are scoped, not on this class.
    return provideMockDiagnosticsLiveScanService(assetManagerProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static ActivityCoreModule_Companion_ProvideMockDiagnosticsLiveScanServiceFactory create(
      Provider<AssetManager> assetManagerProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    return new ActivityCoreModule_Companion_ProvideMockDiagnosticsLiveScanServiceFactory(assetManagerProvider, networkConnectivityServiceProvider);
  }

  public static MockDiagnosticsLiveScanService provideMockDiagnosticsLiveScanService(
      AssetManager assetManager, NetworkConnectivityService networkConnectivityService) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers never receive a null service from here.
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.provideMockDiagnosticsLiveScanService(assetManager, networkConnectivityService));
  }
}
