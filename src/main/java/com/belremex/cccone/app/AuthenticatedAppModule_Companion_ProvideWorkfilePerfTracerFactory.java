/*
 * Supplies a WorkfilePerfTracer to the Dagger graph by resolving an analytics service on each get
 * call and passing it to the companion's provideWorkfilePerfTracer.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.modules.workfile.WorkfilePerfTracer;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideWorkfilePerfTracerFactory implements Factory<WorkfilePerfTracer> {
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * Private, so outside code obtains instances through create.
   */
  private AuthenticatedAppModule_Companion_ProvideWorkfilePerfTracerFactory(
      Provider<IAnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public WorkfilePerfTracer get() {
    // Each call resolves the analytics service again and builds a tracer through the companion,
    // because this class holds no tracer.
    return provideWorkfilePerfTracer(analyticsServiceProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideWorkfilePerfTracerFactory create(
      Provider<IAnalyticsService> analyticsServiceProvider) {
    return new AuthenticatedAppModule_Companion_ProvideWorkfilePerfTracerFactory(analyticsServiceProvider);
  }

  public static WorkfilePerfTracer provideWorkfilePerfTracer(IAnalyticsService analyticsService) {
    // Throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideWorkfilePerfTracer(analyticsService));
  }
}
