/*
 * Creates BeamerApiProvider objects from a NetworkConnectivityService and a Gson, each taken from
 * its provider when get runs. The private constructor leaves create as the way to obtain the
 * factory, while newInstance lets code build the object directly from values it already holds.
 */
package com.belremex.cccone.app.net;

import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BeamerApiProvider_Factory implements Factory<BeamerApiProvider> {
  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<Gson> gsonProvider;

  private BeamerApiProvider_Factory(
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Gson> gsonProvider) {
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BeamerApiProvider get() {
    // Each call constructs a new BeamerApiProvider; the factory keeps no reference to earlier
    // results.
    return newInstance(networkConnectivityServiceProvider.get(), gsonProvider.get());
  }

  public static BeamerApiProvider_Factory create(
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Gson> gsonProvider) {
    return new BeamerApiProvider_Factory(networkConnectivityServiceProvider, gsonProvider);
  }

  public static BeamerApiProvider newInstance(NetworkConnectivityService networkConnectivityService,
      Gson gson) {
    return new BeamerApiProvider(networkConnectivityService, gson);
  }
}
