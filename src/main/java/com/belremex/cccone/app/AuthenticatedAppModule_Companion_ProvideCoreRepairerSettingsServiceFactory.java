/*
 * Produces an ICoreRepairerSettingsService from three provider-supplied inputs: the AppViewModel,
 * a OneCoreApiProvider and a FileSystemCache. They are handed in that order to
 * AuthenticatedAppModule.Companion.provideCoreRepairerSettingsService. The only entry point is
 * create, because the constructor is private. On each get call all three providers are queried
 * again and the module method runs again; the factory itself holds no result between calls.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.app.net.OneCoreApiProvider;
import com.belremex.cccone.services.repairerSettings.ICoreRepairerSettingsService;
import com.belremex.framework.core.common.caching.FileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideCoreRepairerSettingsServiceFactory implements Factory<ICoreRepairerSettingsService> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<OneCoreApiProvider> corePayrollMgmtApiProvider;

  /**
   * The wildcard type parameter lets a cache of any element type be injected and passed through
   * unchanged to the module method.
   */
  private final Provider<FileSystemCache<?>> fileSystemCacheProvider;

  private AuthenticatedAppModule_Companion_ProvideCoreRepairerSettingsServiceFactory(
      Provider<AppViewModel> appViewModelProvider,
      Provider<OneCoreApiProvider> corePayrollMgmtApiProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.corePayrollMgmtApiProvider = corePayrollMgmtApiProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
  }

  @Override
  public ICoreRepairerSettingsService get() {
    // The providers are called left to right, so the cache is the last dependency resolved. An
    // exception from an earlier provider means the cache provider is never called.
    return provideCoreRepairerSettingsService(appViewModelProvider.get(), corePayrollMgmtApiProvider.get(), fileSystemCacheProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideCoreRepairerSettingsServiceFactory create(
      Provider<AppViewModel> appViewModelProvider,
      Provider<OneCoreApiProvider> corePayrollMgmtApiProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider) {
    return new AuthenticatedAppModule_Companion_ProvideCoreRepairerSettingsServiceFactory(appViewModelProvider, corePayrollMgmtApiProvider, fileSystemCacheProvider);
  }

  public static ICoreRepairerSettingsService provideCoreRepairerSettingsService(
      AppViewModel appViewModel, OneCoreApiProvider corePayrollMgmtApi,
      FileSystemCache<?> fileSystemCache) {
    // A null return from the module method throws here, so a missing settings service fails at
    // construction time rather than at first use.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideCoreRepairerSettingsService(appViewModel, corePayrollMgmtApi, fileSystemCache));
  }
}
