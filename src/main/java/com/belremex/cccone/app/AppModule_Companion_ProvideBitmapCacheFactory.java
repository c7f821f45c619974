/*
 * Supplies a BitmapCache built from a Context by AppModule.Companion.provideBitmapCache. The
 * Context is fetched from contextProvider on each get(), and a null result is refused.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.framework.core.common.caching.BitmapCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideBitmapCacheFactory implements Factory<BitmapCache> {
  private final Provider<Context> contextProvider;

  private AppModule_Companion_ProvideBitmapCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapCache get() {
    // This factory does no caching, so whether callers share one BitmapCache depends on the module
    // method, not on this class.
    return provideBitmapCache(contextProvider.get());
  }

  public static AppModule_Companion_ProvideBitmapCacheFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideBitmapCacheFactory(contextProvider);
  }

  public static BitmapCache provideBitmapCache(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideBitmapCache(context));
  }
}
