/*
 * Dagger factory that builds ErrorReportingServiceImpl directly through its constructor from five
 * dependencies: a background task service connection, a secure file cache, application settings, a
 * background task processor factory and the error reporting REST API. get() resolves each provider
 * and delegates to newInstance, so every call yields a new instance, while create() only wraps the
 * providers. Unlike the module-backed factories, no null check is applied, since a constructor
 * call cannot yield null.
 */
package com.belremex.cccone.modules.error;

import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection;
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorReportingServiceImpl_Factory implements Factory<ErrorReportingServiceImpl> {
  private final Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider;

  /**
   * The wildcard lets a SecureFileSystemCache of any element type satisfy this dependency, and the
   * service receives it with the same wildcard type.
   */
  private final Provider<SecureFileSystemCache<?>> fileSystemCacheProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  private final Provider<IBackgroundTaskProcessorFactory> backgroundTaskProcessorFactoryProvider;

  private final Provider<ErrorReportingRestApi> errorReportingRestApiProvider;

  public ErrorReportingServiceImpl_Factory(
      Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider,
      Provider<SecureFileSystemCache<?>> fileSystemCacheProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<IBackgroundTaskProcessorFactory> backgroundTaskProcessorFactoryProvider,
      Provider<ErrorReportingRestApi> errorReportingRestApiProvider) {
    this.backgroundTaskServiceConnectionProvider = backgroundTaskServiceConnectionProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
    this.backgroundTaskProcessorFactoryProvider = backgroundTaskProcessorFactoryProvider;
    this.errorReportingRestApiProvider = errorReportingRestApiProvider;
  }

  @Override
  public ErrorReportingServiceImpl get() {
    // Providers are resolved in argument order, and newInstance must receive them in the same
    // order as the constructor's parameters.
    return newInstance(backgroundTaskServiceConnectionProvider.get(), fileSystemCacheProvider.get(), applicationSettingsServiceProvider.get(), backgroundTaskProcessorFactoryProvider.get(), errorReportingRestApiProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving any of them.
   */
  public static ErrorReportingServiceImpl_Factory create(
      Provider<BackgroundTaskServiceConnection> backgroundTaskServiceConnectionProvider,
      Provider<SecureFileSystemCache<?>> fileSystemCacheProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<IBackgroundTaskProcessorFactory> backgroundTaskProcessorFactoryProvider,
      Provider<ErrorReportingRestApi> errorReportingRestApiProvider) {
    return new ErrorReportingServiceImpl_Factory(backgroundTaskServiceConnectionProvider, fileSystemCacheProvider, applicationSettingsServiceProvider, backgroundTaskProcessorFactoryProvider, errorReportingRestApiProvider);
  }

  /**
   * Also callable with ready instances and no providers, so this parameter list has to stay in
   * step with the constructor whenever that changes.
   */
  public static ErrorReportingServiceImpl newInstance(
      BackgroundTaskServiceConnection backgroundTaskServiceConnection,
      SecureFileSystemCache<?> fileSystemCache,
      ApplicationSettingsService applicationSettingsService,
      IBackgroundTaskProcessorFactory backgroundTaskProcessorFactory,
      ErrorReportingRestApi errorReportingRestApi) {
    return new ErrorReportingServiceImpl(backgroundTaskServiceConnection, fileSystemCache, applicationSettingsService, backgroundTaskProcessorFactory, errorReportingRestApi);
  }
}
