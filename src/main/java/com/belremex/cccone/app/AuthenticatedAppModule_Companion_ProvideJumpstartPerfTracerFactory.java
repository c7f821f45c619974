/*
 * Supplies an IPerfTrace by passing the IAnalyticsService from its provider to
 * AuthenticatedAppModule.Companion.provideJumpstartPerfTracer. Instances of this factory come only
 * from create, and every get repeats the lookup and the module call.
 */
package com.belremex.cccone.app;

import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.analytics.IPerfTrace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideJumpstartPerfTracerFactory implements Factory<IPerfTrace> {
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private AuthenticatedAppModule_Companion_ProvideJumpstartPerfTracerFactory(
      Provider<IAnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public IPerfTrace get() {
    // The analytics service is resolved first, so a failure in its provider prevents any trace
    // object from being created.
    return provideJumpstartPerfTracer(analyticsServiceProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideJumpstartPerfTracerFactory create(
      Provider<IAnalyticsService> analyticsServiceProvider) {
    return new AuthenticatedAppModule_Companion_ProvideJumpstartPerfTracerFactory(analyticsServiceProvider);
  }

  public static IPerfTrace provideJumpstartPerfTracer(IAnalyticsService analyticsService) {
    // Static so code that already holds an analytics service can get a tracer without a Provider.
    // A null trace throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideJumpstartPerfTracer(analyticsService));
  }
}
