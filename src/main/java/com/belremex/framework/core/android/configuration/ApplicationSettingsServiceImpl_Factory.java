/*
 * Dagger factory for ApplicationSettingsServiceImpl. Each get() asks the provider for a cache and
 * builds a fresh service, so any reuse of a single instance has to come from the binding's scope,
 * not from this class.
 */
package com.belremex.framework.core.android.configuration;

import com.belremex.framework.core.common.caching.ISecureFileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationSettingsServiceImpl_Factory implements Factory<ApplicationSettingsServiceImpl> {
  private final Provider<ISecureFileSystemCache<?>> secureFileSystemCacheProvider;

  private ApplicationSettingsServiceImpl_Factory(
      Provider<ISecureFileSystemCache<?>> secureFileSystemCacheProvider) {
    this.secureFileSystemCacheProvider = secureFileSystemCacheProvider;
  }

  @Override
  public ApplicationSettingsServiceImpl get() {
    // The cache provider is queried on every call, and its result is passed straight to the
    // constructor.
    return newInstance(secureFileSystemCacheProvider.get());
  }

  public static ApplicationSettingsServiceImpl_Factory create(
      Provider<ISecureFileSystemCache<?>> secureFileSystemCacheProvider) {
    return new ApplicationSettingsServiceImpl_Factory(secureFileSystemCacheProvider);
  }

  /**
   * Builds the service from a cache the caller supplies, without going through a provider.
   */
  public static ApplicationSettingsServiceImpl newInstance(ISecureFileSystemCache<?> fileSystemCache) {
    return new ApplicationSettingsServiceImpl(fileSystemCache);
  }
}
