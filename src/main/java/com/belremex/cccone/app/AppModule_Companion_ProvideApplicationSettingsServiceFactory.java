/*
 * Dagger factory that exposes the app's RFApplicationSettingsService through the framework's
 * ApplicationSettingsService type by passing it to
 * AppModule.Companion.provideApplicationSettingsService. Code that depends on the framework
 * interface can then be served by the app-specific implementation, whatever the module method
 * returns for it.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.settings.RFApplicationSettingsService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideApplicationSettingsServiceFactory implements Factory<ApplicationSettingsService> {
  private final Provider<RFApplicationSettingsService> rfApplicationSettingsServiceProvider;

  public AppModule_Companion_ProvideApplicationSettingsServiceFactory(
      Provider<RFApplicationSettingsService> rfApplicationSettingsServiceProvider) {
    this.rfApplicationSettingsServiceProvider = rfApplicationSettingsServiceProvider;
  }

  @Override
  public ApplicationSettingsService get() {
    // The concrete service is fetched from its provider on every get(), before the module method
    // is called.
    return provideApplicationSettingsService(rfApplicationSettingsServiceProvider.get());
  }

  public static AppModule_Companion_ProvideApplicationSettingsServiceFactory create(
      Provider<RFApplicationSettingsService> rfApplicationSettingsServiceProvider) {
    return new AppModule_Companion_ProvideApplicationSettingsServiceFactory(rfApplicationSettingsServiceProvider);
  }

  public static ApplicationSettingsService provideApplicationSettingsService(
      RFApplicationSettingsService rfApplicationSettingsService) {
    // Throws a NullPointerException if the module method yields null, which keeps this binding
    // non-null for every consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideApplicationSettingsService(rfApplicationSettingsService));
  }
}
