/*
 * Builds BiometricAuthenticationSetupViewModel instances on demand from two providers, one for
 * Biometrics and one for ApplicationSettingsService.
 */
package com.belremex.cccone.views.authentication.biometric;

import com.belremex.cccone.app.security.Biometrics;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricAuthenticationSetupViewModel_Factory
    implements Factory<BiometricAuthenticationSetupViewModel> {
  private final Provider<Biometrics> biometricsProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  private BiometricAuthenticationSetupViewModel_Factory(
      Provider<Biometrics> biometricsProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    this.biometricsProvider = biometricsProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
  }

  /**
   * Resolves both providers on every call and constructs with new. Each call therefore returns a
   * distinct view model, even when the providers hand back the same service objects.
   */
  @Override
  public BiometricAuthenticationSetupViewModel get() {
    return newInstance(
        biometricsProvider.get(), applicationSettingsServiceProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private. The providers are stored
   * as given and used only when get runs.
   */
  public static BiometricAuthenticationSetupViewModel_Factory create(
      Provider<Biometrics> biometricsProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    return new BiometricAuthenticationSetupViewModel_Factory(
        biometricsProvider, applicationSettingsServiceProvider);
  }

  /** Proxies {@link BiometricAuthenticationSetupViewModel#BiometricAuthenticationSetupViewModel(Biometrics,ApplicationSettingsService)}. */
  public static BiometricAuthenticationSetupViewModel newInstance(
      Biometrics biometrics, ApplicationSettingsService applicationSettingsService) {
    // Argument order must match the view model constructor: biometrics first, then settings.
    return new BiometricAuthenticationSetupViewModel(biometrics, applicationSettingsService);
  }
}
