/*
 * Supplies an ITotalLossService to the Dagger graph. create stores three providers, for a
 * background task service connection, a TotalLossRestApi and an analytics service, and each get
 * resolves all three and passes them to the companion's provideTotalLossService. The
 * TotalLossRestApi taken here is the type that ProvideTotalLossRestApiFactory produces, and
 * nothing is cached between get calls.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection;
import com.belremex.cccone.services.totalLoss.ITotalLossService;
import com.belremex.cccone.services.totalLoss.TotalLossRestApi;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideTotalLossServiceFactory implements Factory<ITotalLossService> {
  private final Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider;

  private final Provider<TotalLossRestApi> totalLossRestApiProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * Private, so outside code builds this factory through create.
   */
  private AuthenticatedAppModule_Companion_ProvideTotalLossServiceFactory(
      Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider,
      Provider<TotalLossRestApi> totalLossRestApiProvider,
      Provider<IAnalyticsService> analyticsServiceProvider) {
    this.backgroundTaskServiceConnectionProvider = backgroundTaskServiceConnectionProvider;
    this.totalLossRestApiProvider = totalLossRestApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ITotalLossService get() {
    // Providers are queried in the order connection, REST API, analytics, the same order as the
    // parameters of provideTotalLossService. If one of them throws, the service is never built.
    return provideTotalLossService(backgroundTaskServiceConnectionProvider.get(), totalLossRestApiProvider.get(), analyticsServiceProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideTotalLossServiceFactory create(
      Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider,
      Provider<TotalLossRestApi> totalLossRestApiProvider,
      Provider<IAnalyticsService> analyticsServiceProvider) {
    return new AuthenticatedAppModule_Companion_ProvideTotalLossServiceFactory(backgroundTaskServiceConnectionProvider, totalLossRestApiProvider, analyticsServiceProvider);
  }

  public static ITotalLossService provideTotalLossService(
      BackgroundTaskServiceConnection backgroundTaskServiceConnection,
      TotalLossRestApi totalLossRestApi, IAnalyticsService analyticsService) {
    // A null service from the companion makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideTotalLossService(backgroundTaskServiceConnection, totalLossRestApi, analyticsService));
  }
}
