/*
 * Supplies an IApplicationSettingsService to Dagger by resolving an ApplicationSettingsService
 * from its provider and passing it to AppModule.Companion.provideSharedApplicationSettingsService.
 * The instance method get() and the static method follow one path, so code without a factory can
 * call the static method directly.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideSharedApplicationSettingsServiceFactory implements Factory<IApplicationSettingsService> {
  // Resolved again on every get() call; this factory caches no service of its own.
  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  private AppModule_Companion_ProvideSharedApplicationSettingsServiceFactory(
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
  }

  @Override
  public IApplicationSettingsService get() {
    // The dependency is resolved first and then handed to the static method, so both entry points
    // share one null check.
    return provideSharedApplicationSettingsService(applicationSettingsServiceProvider.get());
  }

  public static AppModule_Companion_ProvideSharedApplicationSettingsServiceFactory create(
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    return new AppModule_Companion_ProvideSharedApplicationSettingsServiceFactory(applicationSettingsServiceProvider);
  }

  public static IApplicationSettingsService provideSharedApplicationSettingsService(
      ApplicationSettingsService applicationSettingsService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSharedApplicationSettingsService(applicationSettingsService));
  }
}
