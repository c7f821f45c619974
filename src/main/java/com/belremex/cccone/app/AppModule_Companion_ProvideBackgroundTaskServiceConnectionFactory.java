/*
 * Builds a BackgroundTaskServiceConnection from an IBackgroundTaskProcessorFactory and a
 * SecureFileSystemCache of any element type, through
 * AppModule.Companion.provideBackgroundTaskServiceConnection. Both dependencies are held as
 * providers and resolved on each get(), the processor factory first and then the cache. The static
 * method can also be called directly with ready objects and applies the same null check.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection;
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideBackgroundTaskServiceConnectionFactory implements Factory<BackgroundTaskServiceConnection> {
  private final Provider<IBackgroundTaskProcessorFactory> backgroundTaskProcessorFactoryProvider;

  // Wildcard type: a SecureFileSystemCache binding with any type argument satisfies this
  // dependency.
  private final Provider<SecureFileSystemCache<?>> fileSystemCacheProvider;

  private AppModule_Companion_ProvideBackgroundTaskServiceConnectionFactory(
      Provider<IBackgroundTaskProcessorFactory> backgroundTaskProcessorFactoryProvider,
      Provider<SecureFileSystemCache<?>> fileSystemCacheProvider) {
    this.backgroundTaskProcessorFactoryProvider = backgroundTaskProcessorFactoryProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
  }

  @Override
  public BackgroundTaskServiceConnection get() {
    // Arguments are evaluated left to right, so the processor factory is obtained before the
    // cache. If that first lookup throws, the cache is never requested.
    return provideBackgroundTaskServiceConnection(backgroundTaskProcessorFactoryProvider.get(), fileSystemCacheProvider.get());
  }

  public static AppModule_Companion_ProvideBackgroundTaskServiceConnectionFactory create(
      Provider<IBackgroundTaskProcessorFactory> backgroundTaskProcessorFactoryProvider,
      Provider<SecureFileSystemCache<?>> fileSystemCacheProvider) {
    return new AppModule_Companion_ProvideBackgroundTaskServiceConnectionFactory(backgroundTaskProcessorFactoryProvider, fileSystemCacheProvider);
  }

  public static BackgroundTaskServiceConnection provideBackgroundTaskServiceConnection(
      IBackgroundTaskProcessorFactory backgroundTaskProcessorFactory,
      SecureFileSystemCache<?> fileSystemCache) {
    // A null connection from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideBackgroundTaskServiceConnection(backgroundTaskProcessorFactory, fileSystemCache));
  }
}
