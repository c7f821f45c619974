/*
 * Supplies an AssetManager by passing the Application from appProvider to
 * AndroidModule.Companion.provideAssetManager. The instance path through get() and the static
 * provideAssetManager path end in the same null check. A null from the module method therefore
 * fails with a NullPointerException instead of being injected.
 */
package com.belremex.cccone.app;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_Companion_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final Provider<Application> appProvider;

  private AndroidModule_Companion_ProvideAssetManagerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AssetManager get() {
    // Asks appProvider for the Application on every call, and this class keeps no result between
    // calls.
    return provideAssetManager(appProvider.get());
  }

  public static AndroidModule_Companion_ProvideAssetManagerFactory create(
      Provider<Application> appProvider) {
    return new AndroidModule_Companion_ProvideAssetManagerFactory(appProvider);
  }

  public static AssetManager provideAssetManager(Application app) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.Companion.provideAssetManager(app));
  }
}
