/*
 * Dagger factory that builds the error-report migration step from a secure file-system cache
 * provider and an application settings provider, resolving both on each get call.
 */
package com.belremex.cccone.services.applicationMigration.steps;

import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MigrateErrorReportStepController_Factory implements Factory<MigrateErrorReportStepController>
{
  /**
   * The wildcard type lets any SecureFileSystemCache binding satisfy it regardless of its element
   * type.
   */
  private final Provider<SecureFileSystemCache<?>> fsCacheProvider;
  private final Provider<ApplicationSettingsService> appSettingsServiceProvider;

  private MigrateErrorReportStepController_Factory(Provider<SecureFileSystemCache<?>> fsCacheProvider,
                                                   Provider<ApplicationSettingsService> appSettingsServiceProvider)
  {
    this.fsCacheProvider = fsCacheProvider;
    this.appSettingsServiceProvider = appSettingsServiceProvider;
  }

  @Override
  public MigrateErrorReportStepController get()
  {
    return newInstance(fsCacheProvider.get(), appSettingsServiceProvider.get());
  }

  public static MigrateErrorReportStepController_Factory create(Provider<SecureFileSystemCache<?>> fsCacheProvider,
                                                                Provider<ApplicationSettingsService> appSettingsServiceProvider)
  {
    return new MigrateErrorReportStepController_Factory(fsCacheProvider, appSettingsServiceProvider);
  }

  /**
   * Constructs a new step on each call from already-resolved dependencies.
   */
  public static MigrateErrorReportStepController newInstance(SecureFileSystemCache<?> fsCache, ApplicationSettingsService appSettingsService)
  {
    return new MigrateErrorReportStepController(fsCache, appSettingsService);
  }
}
