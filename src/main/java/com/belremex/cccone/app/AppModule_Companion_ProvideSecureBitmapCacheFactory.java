/*
 * Supplies a SecureBitmapCache built from a Context by
 * AppModule.Companion.provideSecureBitmapCache. Injection uses create() and then get(), while
 * direct callers can use the static method with a Context they already hold.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.framework.core.common.caching.SecureBitmapCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideSecureBitmapCacheFactory implements Factory<SecureBitmapCache> {
  private final Provider<Context> contextProvider;

  private AppModule_Companion_ProvideSecureBitmapCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureBitmapCache get() {
    // Resolves the Context on each call and keeps nothing between calls.
    return provideSecureBitmapCache(contextProvider.get());
  }

  public static AppModule_Companion_ProvideSecureBitmapCacheFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideSecureBitmapCacheFactory(contextProvider);
  }

  public static SecureBitmapCache provideSecureBitmapCache(Context context) {
    // Both paths pass through this null check, so neither can return a null cache.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSecureBitmapCache(context));
  }
}
