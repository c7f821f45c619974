/*
 * Builds RFApplicationSettingsService instances for Dagger by pulling a SecureFileSystemCache from
 * the stored provider and passing it to the constructor through newInstance. The constructor is
 * private, so create is the only way to obtain the factory.
 */
package com.belremex.cccone.services.settings;

import com.belremex.framework.core.common.caching.SecureFileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RFApplicationSettingsService_Factory implements Factory<RFApplicationSettingsService> {
  private final Provider<SecureFileSystemCache<?>> fsCacheProvider;

  private RFApplicationSettingsService_Factory(Provider<SecureFileSystemCache<?>> fsCacheProvider) {
    this.fsCacheProvider = fsCacheProvider;
  }

  @Override
  public RFApplicationSettingsService get() {
    // Nothing is cached: each call resolves the provider again and constructs a fresh service.
    return newInstance(fsCacheProvider.get());
  }

  public static RFApplicationSettingsService_Factory create(
      Provider<SecureFileSystemCache<?>> fsCacheProvider) {
    return new RFApplicationSettingsService_Factory(fsCacheProvider);
  }

  public static RFApplicationSettingsService newInstance(SecureFileSystemCache<?> fsCache) {
    return new RFApplicationSettingsService(fsCache);
  }
}
