/*
 * Supplies a FileSystemCache of unspecified element type, built from a Context by
 * AppModule.Companion.provideFileSystemCache. The Context is resolved from contextProvider on
 * every get() call.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.framework.core.common.caching.FileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideFileSystemCacheFactory implements Factory<FileSystemCache<?>> {
  private final Provider<Context> contextProvider;

  private AppModule_Companion_ProvideFileSystemCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSystemCache<?> get() {
    // No result is cached here, so each call reaches the module method.
    return provideFileSystemCache(contextProvider.get());
  }

  public static AppModule_Companion_ProvideFileSystemCacheFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideFileSystemCacheFactory(contextProvider);
  }

  public static FileSystemCache<?> provideFileSystemCache(Context context) {
    // A null returned by the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideFileSystemCache(context));
  }
}
