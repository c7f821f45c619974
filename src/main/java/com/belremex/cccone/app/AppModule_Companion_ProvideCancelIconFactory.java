/*
 * Supplies the cancel icon as a Bitmap produced from the Application by
 * AppModule.Companion.provideCancelIcon, and null-checks the module's result.
 */
package com.belremex.cccone.app;

import android.app.Application;
import android.graphics.Bitmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideCancelIconFactory implements Factory<Bitmap> {
  // Resolved only inside get(); create() just stores it.
  private final Provider<Application> appProvider;

  private AppModule_Companion_ProvideCancelIconFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Bitmap get() {
    // Each call asks the module method again, and this class does not keep the Bitmap.
    return provideCancelIcon(appProvider.get());
  }

  public static AppModule_Companion_ProvideCancelIconFactory create(
      Provider<Application> appProvider) {
    return new AppModule_Companion_ProvideCancelIconFactory(appProvider);
  }

  public static Bitmap provideCancelIcon(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCancelIcon(app));
  }
}
