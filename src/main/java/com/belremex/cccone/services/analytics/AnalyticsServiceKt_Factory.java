/*
 * Supplies AnalyticsServiceKt instances to the Dagger graph; get() resolves all three providers in
 * order and hands the values to newInstance, which ends in a constructor call.
 */
package com.belremex.cccone.services.analytics;

import android.content.Context;

import com.belremex.cccone.app.EndpointManager;
import com.belremex.cccone.app.IAppViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that constructs AnalyticsServiceKt from a Context and the app view model provider;
 * the endpoint manager it is given is not passed on.
 */
public final class AnalyticsServiceKt_Factory implements Factory<AnalyticsServiceKt> {
  private final Provider<Context> contextProvider;

  private final Provider<EndpointManager> endpointManagerProvider;

  private final Provider<IAppViewModelProvider> appViewModelProvider;

  public AnalyticsServiceKt_Factory(Provider<Context> contextProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<IAppViewModelProvider> appViewModelProvider) {
    this.contextProvider = contextProvider;
    this.endpointManagerProvider = endpointManagerProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public AnalyticsServiceKt get() {
    // Each call resolves every provider and builds a new service, so any sharing of one instance
    // has to come from how this factory is bound.
    return newInstance(contextProvider.get(), endpointManagerProvider.get(), appViewModelProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AnalyticsServiceKt_Factory create(Provider<Context> contextProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<IAppViewModelProvider> appViewModelProvider) {
    return new AnalyticsServiceKt_Factory(contextProvider, endpointManagerProvider, appViewModelProvider);
  }

  /**
   * Static path for building the service from ready values without providers; no null check is
   * needed because it ends in a constructor call.
   */
  public static AnalyticsServiceKt newInstance(Context context,
      EndpointManager endpointManager, IAppViewModelProvider appViewModelProvider) {
    return new AnalyticsServiceKt(context, appViewModelProvider);
  }
}
