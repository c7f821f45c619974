/*
 * Supplies a CameraParameterCache created from a Context by
 * AppModule.Companion.provideCameraParameterCache. get() resolves the Context through
 * contextProvider and delegates to the static method, which adds the null check.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.framework.camera.CameraParameterCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideCameraParameterCacheFactory implements Factory<CameraParameterCache> {
  private final Provider<Context> contextProvider;

  private AppModule_Companion_ProvideCameraParameterCacheFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraParameterCache get() {
    return provideCameraParameterCache(contextProvider.get());
  }

  public static AppModule_Companion_ProvideCameraParameterCacheFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideCameraParameterCacheFactory(contextProvider);
  }

  public static CameraParameterCache provideCameraParameterCache(Context context) {
    // Also callable statically by code that already holds a Context, with identical null handling.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCameraParameterCache(context));
  }
}
