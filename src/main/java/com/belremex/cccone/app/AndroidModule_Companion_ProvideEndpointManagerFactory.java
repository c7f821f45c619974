/*
 * Dagger factory that builds an EndpointManager by passing an asset manager, an event bus and the
 * application settings service to AndroidModule.Companion.provideEndpointManager. Each get() call
 * pulls values from the three providers again and calls the module method again, so whether
 * callers share one manager depends on how the providers are scoped, not on this class.
 */
package com.belremex.cccone.app;

import android.content.res.AssetManager;

import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_Companion_ProvideEndpointManagerFactory implements Factory<EndpointManager> {
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  public AndroidModule_Companion_ProvideEndpointManagerFactory(
      Provider<AssetManager> assetManagerProvider, Provider<Bus> eventBusProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
  }

  @Override
  public EndpointManager get() {
    return provideEndpointManager(assetManagerProvider.get(), eventBusProvider.get(), applicationSettingsServiceProvider.get());
  }

  public static AndroidModule_Companion_ProvideEndpointManagerFactory create(
      Provider<AssetManager> assetManagerProvider, Provider<Bus> eventBusProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    return new AndroidModule_Companion_ProvideEndpointManagerFactory(assetManagerProvider, eventBusProvider, applicationSettingsServiceProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and do not need to go
   * through providers.
   */
  public static EndpointManager provideEndpointManager(AssetManager assetManager, Bus eventBus,
      ApplicationSettingsService applicationSettingsService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null EndpointManager is never handed out.
    return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideEndpointManager(assetManager, eventBus, applicationSettingsService));
  }
}
