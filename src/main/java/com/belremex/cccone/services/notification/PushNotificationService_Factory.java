/*
 * Provides PushNotificationService instances for Dagger from a single analytics-service provider.
 * Each get() resolves that provider and constructs a new service via newInstance.
 */
package com.belremex.cccone.services.notification;

import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationService_Factory implements Factory<PushNotificationService> {
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private PushNotificationService_Factory(Provider<IAnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PushNotificationService get() {
    // The analytics service is requested only here, when a service is built, not when create()
    // stores the provider.
    return newInstance(analyticsServiceProvider.get());
  }

  public static PushNotificationService_Factory create(
      Provider<IAnalyticsService> analyticsServiceProvider) {
    return new PushNotificationService_Factory(analyticsServiceProvider);
  }

  public static PushNotificationService newInstance(IAnalyticsService analyticsService) {
    return new PushNotificationService(analyticsService);
  }
}
