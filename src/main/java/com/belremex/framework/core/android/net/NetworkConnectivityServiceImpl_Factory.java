/*
 * Builds NetworkConnectivityServiceImpl instances for Dagger: create wraps a Context provider, and
 * each get call asks that provider for a Context and hands it to newInstance, so every call yields
 * a new service.
 */
package com.belremex.framework.core.android.net;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkConnectivityServiceImpl_Factory implements Factory<NetworkConnectivityServiceImpl> {
  private final Provider<Context> contextProvider;

  private NetworkConnectivityServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityServiceImpl get() {
    // The Context is fetched on each call, not cached here.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectivityServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectivityServiceImpl_Factory(contextProvider);
  }

  public static NetworkConnectivityServiceImpl newInstance(Context context) {
    return new NetworkConnectivityServiceImpl(context);
  }
}
