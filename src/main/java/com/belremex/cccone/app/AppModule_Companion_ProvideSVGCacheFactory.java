/*
 * Supplies an SVGCache made from a Context by AppModule.Companion.provideSVGCache. The Context is
 * fetched through contextProvider whenever get() runs.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideSVGCacheFactory implements Factory<SVGCache> {
  private final Provider<Context> contextProvider;

  private AppModule_Companion_ProvideSVGCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SVGCache get() {
    return provideSVGCache(contextProvider.get());
  }

  public static AppModule_Companion_ProvideSVGCacheFactory create(Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideSVGCacheFactory(contextProvider);
  }

  public static SVGCache provideSVGCache(Context context) {
    // Rejects a null SVGCache from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSVGCache(context));
  }
}
