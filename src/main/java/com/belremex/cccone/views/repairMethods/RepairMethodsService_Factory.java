/*
 * Builds RepairMethodsService objects from four providers. get pulls one value from each provider
 * and passes them to newInstance, which calls the service constructor. create wraps the providers
 * in a new factory. newInstance can also be called directly with ready-made dependencies, skipping
 * the providers altogether.
 */
package com.belremex.cccone.views.repairMethods;

import android.content.res.AssetManager;

import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.common.caching.FileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepairMethodsService_Factory implements Factory<RepairMethodsService> {
  private final Provider<UserSettingsService> userSettingsServiceProvider;
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<ReferenceDataService> referenceDataServiceProvider;
  /**
   * Declared with a wildcard type, so any FileSystemCache type argument is accepted and passed
   * through unchanged to the service.
   */
  private final Provider<FileSystemCache<?>> fileSystemCacheProvider;

  private RepairMethodsService_Factory(
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider) {
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
  }

  @Override
  public RepairMethodsService get() {
    return newInstance(userSettingsServiceProvider.get(), assetManagerProvider.get(), referenceDataServiceProvider.get(), fileSystemCacheProvider.get());
  }

  public static RepairMethodsService_Factory create(
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider) {
    return new RepairMethodsService_Factory(userSettingsServiceProvider, assetManagerProvider, referenceDataServiceProvider, fileSystemCacheProvider);
  }

  /**
   * Takes the dependencies in the same order as the RepairMethodsService constructor it calls.
   */
  public static RepairMethodsService newInstance(UserSettingsService userSettingsService, AssetManager assetManager, ReferenceDataService referenceDataService, FileSystemCache<?> fileSystemCache) {
    return new RepairMethodsService(userSettingsService, assetManager, referenceDataService, fileSystemCache);
  }
}
