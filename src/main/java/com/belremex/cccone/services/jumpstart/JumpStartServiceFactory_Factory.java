/*
 * Supplies JumpStartServiceFactory instances for Dagger from three providers: a settings service,
 * a mock jump-start service and a real jump-start service. The constructor is private, so create()
 * is the only way to build this factory. Each get() resolves all three providers again and
 * constructs a new object rather than caching one.
 */
package com.belremex.cccone.services.jumpstart;

import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JumpStartServiceFactory_Factory implements Factory<JumpStartServiceFactory> {
  private final Provider<ApplicationSettingsService> settingsServiceProvider;

  private final Provider<MockJumpStartService> mockJumpStartServiceProvider;

  private final Provider<JumpStartService> jumpStartServiceProvider;

  private JumpStartServiceFactory_Factory(
      Provider<ApplicationSettingsService> settingsServiceProvider,
      Provider<MockJumpStartService> mockJumpStartServiceProvider,
      Provider<JumpStartService> jumpStartServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.mockJumpStartServiceProvider = mockJumpStartServiceProvider;
    this.jumpStartServiceProvider = jumpStartServiceProvider;
  }

  @Override
  public JumpStartServiceFactory get() {
    // Both service providers are resolved on every call, in the order settings, mock, real, which
    // is also the order the constructor expects.
    return newInstance(
        settingsServiceProvider.get(),
        mockJumpStartServiceProvider.get(),
        jumpStartServiceProvider.get());
  }

  public static JumpStartServiceFactory_Factory create(
      Provider<ApplicationSettingsService> settingsServiceProvider,
      Provider<MockJumpStartService> mockJumpStartServiceProvider,
      Provider<JumpStartService> jumpStartServiceProvider) {
    return new JumpStartServiceFactory_Factory(
        settingsServiceProvider, mockJumpStartServiceProvider, jumpStartServiceProvider);
  }

  public static JumpStartServiceFactory newInstance(
      ApplicationSettingsService settingsService,
      MockJumpStartService mockJumpStartService,
      JumpStartService jumpStartService) {
    return new JumpStartServiceFactory(settingsService, mockJumpStartService, jumpStartService);
  }
}
