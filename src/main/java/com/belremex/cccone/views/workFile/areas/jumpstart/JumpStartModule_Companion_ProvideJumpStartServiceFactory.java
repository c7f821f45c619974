/*
 * Builds an IJumpStartService for Dagger from six providers: a work file, user settings, an asset
 * manager, an estimating service, an analytics service and a performance tracer. It hands them to
 * JumpStartModule.Companion.provideJumpStartService. The static create method wraps the providers
 * in a factory. Each get call then reads every provider and calls the static
 * provideJumpStartService, which rejects a null result.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart;

import android.content.res.AssetManager;

import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.services.jumpstart.IJumpStartService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.analytics.IPerfTrace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A creator of {@link IJumpStartService} instances. It delegates to
 * {@code JumpStartModule.Companion.provideJumpStartService}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JumpStartModule_Companion_ProvideJumpStartServiceFactory implements Factory<IJumpStartService> {
  // The six providers are stored untouched until get runs, so nothing is obtained from them when
  // the factory is built.
  private final Provider<WorkFile> workFileProvider;

  private final Provider<UserSettingsService> settingsServiceProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<IEstimatingService> estimatingServiceProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IPerfTrace> jsPerfTracerProvider;

  // Private so that instances come only from create.
  private JumpStartModule_Companion_ProvideJumpStartServiceFactory(Provider<WorkFile> workFileProvider,
      Provider<UserSettingsService> settingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<IEstimatingService> estimatingServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IPerfTrace> jsPerfTracerProvider) {
    this.workFileProvider = workFileProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.estimatingServiceProvider = estimatingServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.jsPerfTracerProvider = jsPerfTracerProvider;
  }

  @Override
  public IJumpStartService get() {
    // Each call asks all six providers again, left to right, and passes their results by position
    // to provideJumpStartService. The factory keeps no service instance of its own between calls.
    return provideJumpStartService(workFileProvider.get(), settingsServiceProvider.get(), assetManagerProvider.get(), estimatingServiceProvider.get(), analyticsServiceProvider.get(), jsPerfTracerProvider.get());
  }

  // Static entry point that wraps the given providers without reading any of them.
  public static JumpStartModule_Companion_ProvideJumpStartServiceFactory create(
      Provider<WorkFile> workFileProvider, Provider<UserSettingsService> settingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<IEstimatingService> estimatingServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IPerfTrace> jsPerfTracerProvider) {
    return new JumpStartModule_Companion_ProvideJumpStartServiceFactory(workFileProvider, settingsServiceProvider, assetManagerProvider, estimatingServiceProvider, analyticsServiceProvider, jsPerfTracerProvider);
  }

  // Static so the service can be built from ready objects without a factory instance.
  public static IJumpStartService provideJumpStartService(WorkFile workFile,
      UserSettingsService userSettingsService, AssetManager assetManager,
      IEstimatingService estimatingService, IAnalyticsService analyticsService,
      IPerfTrace jsPerfTracer) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so neither this method nor get ever returns null.
    return Preconditions.checkNotNullFromProvides(JumpStartModule.Companion.provideJumpStartService(workFile, userSettingsService, assetManager, estimatingService, analyticsService, jsPerfTracer));
  }
}
