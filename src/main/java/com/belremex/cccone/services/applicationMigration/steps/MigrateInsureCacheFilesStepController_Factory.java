/*
 * Builds MigrateInsureCacheFilesStepController objects for dependency injection from three
 * providers, for a Context, a FileSystemCache of any element type and an
 * ApplicationSettingsService, which it keeps from construction on. The constructor is private, so
 * a factory is made only through create. Each get call asks every provider afresh and passes the
 * three values, in that order, to newInstance, which calls the controller constructor.
 */
package com.belremex.cccone.services.applicationMigration.steps;

import android.content.Context;

import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.common.caching.FileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MigrateInsureCacheFilesStepController_Factory implements Factory<MigrateInsureCacheFilesStepController> {
  private final Provider<Context> contextProvider;

  private final Provider<FileSystemCache<?>> fileSystemCacheProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  private MigrateInsureCacheFilesStepController_Factory(Provider<Context> contextProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
  }

  @Override
  public MigrateInsureCacheFilesStepController get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // and every call yields a new controller because nothing is cached here.
    return newInstance(contextProvider.get(), fileSystemCacheProvider.get(), applicationSettingsServiceProvider.get());
  }

  public static MigrateInsureCacheFilesStepController_Factory create(
      Provider<Context> contextProvider, Provider<FileSystemCache<?>> fileSystemCacheProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    return new MigrateInsureCacheFilesStepController_Factory(contextProvider, fileSystemCacheProvider, applicationSettingsServiceProvider);
  }

  public static MigrateInsureCacheFilesStepController newInstance(Context context,
      FileSystemCache<?> fileSystemCache, ApplicationSettingsService applicationSettingsService) {
    return new MigrateInsureCacheFilesStepController(context, fileSystemCache, applicationSettingsService);
  }
}
