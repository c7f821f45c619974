/*
 * Dagger factory for LauncherImpl. create stores the context and analytics providers, and get()
 * pulls a fresh value from each and builds a new LauncherImpl. newInstance builds one directly
 * from values that are already resolved.
 */
package com.belremex.cccone.tools;

import android.content.Context;

import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LauncherImpl_Factory implements Factory<LauncherImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private LauncherImpl_Factory(Provider<Context> contextProvider,
      Provider<IAnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public LauncherImpl get() {
    // Each call constructs a new instance. Any reuse comes from a scoping wrapper around this
    // factory, not from the factory itself.
    return newInstance(contextProvider.get(), analyticsServiceProvider.get());
  }

  public static LauncherImpl_Factory create(Provider<Context> contextProvider,
      Provider<IAnalyticsService> analyticsServiceProvider) {
    return new LauncherImpl_Factory(contextProvider, analyticsServiceProvider);
  }

  public static LauncherImpl newInstance(Context context, IAnalyticsService analyticsService) {
    return new LauncherImpl(context, analyticsService);
  }
}
