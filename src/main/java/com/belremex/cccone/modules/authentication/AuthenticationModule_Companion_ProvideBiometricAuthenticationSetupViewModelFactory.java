/*
 * Dagger factory for BiometricAuthenticationSetupViewModel: get pulls a Biometrics and an
 * ApplicationSettingsService from their providers and passes both to the module's companion
 * provider method. The static provide method can also be called directly with ready values,
 * bypassing the providers entirely.
 */
package com.belremex.cccone.modules.authentication;

import com.belremex.cccone.app.security.Biometrics;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewModel;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticationModule_Companion_ProvideBiometricAuthenticationSetupViewModelFactory implements Factory<BiometricAuthenticationSetupViewModel> {
  private final Provider<Biometrics> biometricsProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  private AuthenticationModule_Companion_ProvideBiometricAuthenticationSetupViewModelFactory(
      Provider<Biometrics> biometricsProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    this.biometricsProvider = biometricsProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
  }

  @Override
  public BiometricAuthenticationSetupViewModel get() {
    // Providers are read in argument order, biometrics first, each time get runs; this factory
    // keeps no instance, so repeated calls yield whatever the module method returns each time.
    return provideBiometricAuthenticationSetupViewModel(biometricsProvider.get(), applicationSettingsServiceProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideBiometricAuthenticationSetupViewModelFactory create(
      Provider<Biometrics> biometricsProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    return new AuthenticationModule_Companion_ProvideBiometricAuthenticationSetupViewModelFactory(biometricsProvider, applicationSettingsServiceProvider);
  }

  public static BiometricAuthenticationSetupViewModel provideBiometricAuthenticationSetupViewModel(
      Biometrics biometrics, ApplicationSettingsService applicationSettingsService) {
    // A null from the module method is rejected by checkNotNullFromProvides with an exception
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideBiometricAuthenticationSetupViewModel(biometrics, applicationSettingsService));
  }
}
