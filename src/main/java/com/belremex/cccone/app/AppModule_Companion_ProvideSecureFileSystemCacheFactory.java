/*
 * Supplies a SecureFileSystemCache of unspecified element type, created from a Context via
 * AppModule.Companion.provideSecureFileSystemCache. get() pulls the Context from contextProvider
 * and delegates to the static method.
 */
package com.belremex.cccone.app;

import android.content.Context;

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
public final class AppModule_Companion_ProvideSecureFileSystemCacheFactory implements Factory<SecureFileSystemCache<?>> {
  private final Provider<Context> contextProvider;

  private AppModule_Companion_ProvideSecureFileSystemCacheFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureFileSystemCache<?> get() {
    // Every call runs the module method again, and this class holds no cached instance.
    return provideSecureFileSystemCache(contextProvider.get());
  }

  public static AppModule_Companion_ProvideSecureFileSystemCacheFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideSecureFileSystemCacheFactory(contextProvider);
  }

  public static SecureFileSystemCache<?> provideSecureFileSystemCache(Context context) {
    // A null from the module method is rejected with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSecureFileSystemCache(context));
  }
}
