/*
 * Supplies an IRepairMethodsService to the Dagger graph. create stores four providers, for user
 * settings, reference data, a file system cache and an Android AssetManager, and each get resolves
 * all four and passes them to the companion's providesRepairMethodsService. The
 * UserSettingsService parameter is the type that ProvideUserSettingsServiceFactory produces, and
 * nothing is cached between get calls.
 */
package com.belremex.cccone.app;

import android.content.res.AssetManager;

import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.views.repairMethods.IRepairMethodsService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.common.caching.FileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvidesRepairMethodsServiceFactory implements Factory<IRepairMethodsService> {
  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  /**
   * Typed with a wildcard, so a FileSystemCache of any type parameter can be bound here.
   */
  private final Provider<FileSystemCache<?>> fileSystemCacheProvider;

  /**
   * Resolved last on each get call, after the other three dependencies.
   */
  private final Provider<AssetManager> assetManagerProvider;

  /**
   * Private, so outside code obtains instances through create.
   */
  private AuthenticatedAppModule_Companion_ProvidesRepairMethodsServiceFactory(
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public IRepairMethodsService get() {
    // Providers are queried in parameter order: user settings, reference data, cache, then assets.
    // If one of them throws, the later ones are not resolved and no service is built.
    return providesRepairMethodsService(userSettingsServiceProvider.get(), referenceDataServiceProvider.get(), fileSystemCacheProvider.get(), assetManagerProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvidesRepairMethodsServiceFactory create(
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new AuthenticatedAppModule_Companion_ProvidesRepairMethodsServiceFactory(userSettingsServiceProvider, referenceDataServiceProvider, fileSystemCacheProvider, assetManagerProvider);
  }

  /**
   * Static, so a caller can build the service directly from dependencies it already holds, without
   * going through providers.
   */
  public static IRepairMethodsService providesRepairMethodsService(
      UserSettingsService userSettingsService, ReferenceDataService referenceDataService,
      FileSystemCache<?> fileSystemCache, AssetManager assetManager) {
    // The wildcard FileSystemCache type is passed on as the raw type. A null service from the
    // companion method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.providesRepairMethodsService(userSettingsService, referenceDataService, (FileSystemCache) fileSystemCache, assetManager));
  }
}
