/*
 * Supplies an IBackgroundTaskProcessorFactory built from the Application by
 * AppModule.Companion.provideBackgroundTaskProcessor. The factory only forwards: get() pulls the
 * Application from appProvider, passes it through and null-checks the result.
 */
package com.belremex.cccone.app;

import android.app.Application;

import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideBackgroundTaskProcessorFactory implements Factory<IBackgroundTaskProcessorFactory> {
  private final Provider<Application> appProvider;

  private AppModule_Companion_ProvideBackgroundTaskProcessorFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public IBackgroundTaskProcessorFactory get() {
    return provideBackgroundTaskProcessor(appProvider.get());
  }

  public static AppModule_Companion_ProvideBackgroundTaskProcessorFactory create(
      Provider<Application> appProvider) {
    return new AppModule_Companion_ProvideBackgroundTaskProcessorFactory(appProvider);
  }

  // Static entry point usable without a factory instance; it applies the same null check as get().
  public static IBackgroundTaskProcessorFactory provideBackgroundTaskProcessor(
      Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideBackgroundTaskProcessor(app));
  }
}
