/*
 * Exposes the injected Application as a CCCApplication by passing it to
 * AppModule.Companion.provideCCCApplication. get() reads the Application from appProvider and
 * returns the module's null-checked result.
 */
package com.belremex.cccone.app;

import android.app.Application;

import com.belremex.framework.ui.android.CCCApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideCCCApplicationFactory implements Factory<CCCApplication> {
  // Source of the plain Application; get() reads it again on each call.
  private final Provider<Application> appProvider;

  private AppModule_Companion_ProvideCCCApplicationFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CCCApplication get() {
    return provideCCCApplication(appProvider.get());
  }

  public static AppModule_Companion_ProvideCCCApplicationFactory create(
      Provider<Application> appProvider) {
    return new AppModule_Companion_ProvideCCCApplicationFactory(appProvider);
  }

  public static CCCApplication provideCCCApplication(Application app) {
    // A null from the module method raises a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCCCApplication(app));
  }
}
