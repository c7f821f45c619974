/*
 * Creates FirebaseErrorReportingTree objects for Dagger from an analytics service and a crash
 * reporting adapter. create wraps the two providers once; each get resolves both and passes them
 * to newInstance, which is the plain constructor call and can also be used directly with values
 * already in hand.
 */
package com.belremex.cccone.app.error;

import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseErrorReportingTree_Factory implements Factory<FirebaseErrorReportingTree> {
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<FabricCrashlyticsAdapter> crashlyticsAdapterProvider;

  private FirebaseErrorReportingTree_Factory(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<FabricCrashlyticsAdapter> crashlyticsAdapterProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.crashlyticsAdapterProvider = crashlyticsAdapterProvider;
  }

  @Override
  public FirebaseErrorReportingTree get() {
    // Both providers are resolved on every get, analytics first and then the adapter, so each call
    // yields a new tree whose arguments are shared only as far as each provider's scope allows.
    return newInstance(analyticsServiceProvider.get(), crashlyticsAdapterProvider.get());
  }

  public static FirebaseErrorReportingTree_Factory create(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<FabricCrashlyticsAdapter> crashlyticsAdapterProvider) {
    return new FirebaseErrorReportingTree_Factory(analyticsServiceProvider, crashlyticsAdapterProvider);
  }

  public static FirebaseErrorReportingTree newInstance(IAnalyticsService analyticsService,
      FabricCrashlyticsAdapter crashlyticsAdapter) {
    return new FirebaseErrorReportingTree(analyticsService, crashlyticsAdapter);
  }
}
