/*
 * Dagger factory that creates the authentication-info migration step from five providers,
 * resolving all of them on each get call and passing them positionally to the step's constructor.
 */
package com.belremex.cccone.services.applicationMigration.steps;

import android.content.Context;

import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.services.userCredentials.UserCredentialService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MigrateAuthenticationInfoStepController_Factory
    implements Factory<MigrateAuthenticationInfoStepController> {
  /**
   * Providers are stored unresolved, so no dependency is created until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  private final Provider<PasscodeService> passcodeServiceProvider;

  private final Provider<UserCredentialService> userCredentialServiceProvider;

  private MigrateAuthenticationInfoStepController_Factory(
      Provider<Context> contextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<UserCredentialService> userCredentialServiceProvider) {
    this.contextProvider = contextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
    this.passcodeServiceProvider = passcodeServiceProvider;
    this.userCredentialServiceProvider = userCredentialServiceProvider;
  }

  /**
   * The arguments go in the order context, authentication, settings, passcode, credentials, which
   * has to match the constructor's parameter order.
   */
  @Override
  public MigrateAuthenticationInfoStepController get() {
    return newInstance(
        contextProvider.get(),
        authenticationServiceProvider.get(),
        applicationSettingsServiceProvider.get(),
        passcodeServiceProvider.get(),
        userCredentialServiceProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private; the providers are stored
   * without being called.
   */
  public static MigrateAuthenticationInfoStepController_Factory create(
      Provider<Context> contextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<UserCredentialService> userCredentialServiceProvider) {
    return new MigrateAuthenticationInfoStepController_Factory(
        contextProvider,
        authenticationServiceProvider,
        applicationSettingsServiceProvider,
        passcodeServiceProvider,
        userCredentialServiceProvider);
  }

  public static MigrateAuthenticationInfoStepController newInstance(
      Context context,
      AuthenticationService authenticationService,
      ApplicationSettingsService applicationSettingsService,
      PasscodeService passcodeService,
      UserCredentialService userCredentialService) {
    return new MigrateAuthenticationInfoStepController(
        context,
        authenticationService,
        applicationSettingsService,
        passcodeService,
        userCredentialService);
  }
}
