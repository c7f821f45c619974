/*
 * Builds Biometrics objects for Dagger from a local-authentication service provider and an
 * application-settings provider. The private constructor means create is the only way to get a
 * factory. get passes fresh provider values to newInstance, which calls the Biometrics constructor
 * directly.
 */
package com.belremex.cccone.app.security;

import com.belremex.framework.core.android.biometrics.ILocalAuthenticationService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Biometrics_Factory implements Factory<Biometrics> {
  private final Provider<ILocalAuthenticationService> localAuthenticationServiceProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  private Biometrics_Factory(
      Provider<ILocalAuthenticationService> localAuthenticationServiceProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    this.localAuthenticationServiceProvider = localAuthenticationServiceProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
  }

  @Override
  public Biometrics get() {
    // Arguments are evaluated left to right, so the local-authentication provider is asked before
    // the settings provider on every call; no instance is cached here.
    return newInstance(
        localAuthenticationServiceProvider.get(), applicationSettingsServiceProvider.get());
  }

  public static Biometrics_Factory create(
      Provider<ILocalAuthenticationService> localAuthenticationServiceProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider) {
    return new Biometrics_Factory(
        localAuthenticationServiceProvider, applicationSettingsServiceProvider);
  }

  /**
   * Needs no providers, so a Biometrics can be built by hand from objects already in hand, such as
   * test doubles.
   */
  public static Biometrics newInstance(
      ILocalAuthenticationService localAuthenticationService,
      ApplicationSettingsService applicationSettingsService) {
    return new Biometrics(localAuthenticationService, applicationSettingsService);
  }
}
