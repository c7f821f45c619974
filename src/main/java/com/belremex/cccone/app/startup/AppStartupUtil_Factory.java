/*
 * Supplies AppStartupUtil objects to Dagger from six providers: an Android Context, the passcode,
 * authentication, application-settings and user-credential services, and an
 * authentication-response provider. The factory holds only the providers. Each get call resolves
 * all six and passes them in constructor order to newInstance, which is the single place that
 * calls the AppStartupUtil constructor.
 */
package com.belremex.cccone.app.startup;

import android.content.Context;

import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.services.userCredentials.UserCredentialService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStartupUtil_Factory implements Factory<AppStartupUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<PasscodeService> passcodeServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  /**
   * Unlike the other fields this one has no Provider suffix, but it is still a Provider wrapping
   * an AuthenticationResponseProvider, not the response provider itself.
   */
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<UserCredentialService> userCredentialServiceProvider;

  /**
   * Private, so instances come only from create; providers are kept as given and not checked for
   * null.
   */
  private AppStartupUtil_Factory(
      Provider<Context> contextProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<UserCredentialService> userCredentialServiceProvider) {
    this.contextProvider = contextProvider;
    this.passcodeServiceProvider = passcodeServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.userCredentialServiceProvider = userCredentialServiceProvider;
  }

  @Override
  public AppStartupUtil get() {
    // Providers are asked in argument order, context first and user credentials last, and a new
    // AppStartupUtil is built on every call; whether the services inside are shared depends on
    // their own bindings.
    return newInstance(
        contextProvider.get(),
        passcodeServiceProvider.get(),
        authenticationServiceProvider.get(),
        applicationSettingsServiceProvider.get(),
        authenticationResponseProvider.get(),
        userCredentialServiceProvider.get());
  }

  public static AppStartupUtil_Factory create(
      Provider<Context> contextProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<UserCredentialService> userCredentialServiceProvider) {
    return new AppStartupUtil_Factory(
        contextProvider,
        passcodeServiceProvider,
        authenticationServiceProvider,
        applicationSettingsServiceProvider,
        authenticationResponseProvider,
        userCredentialServiceProvider);
  }

  /**
   * Adding a constructor parameter to AppStartupUtil means adding it here, in create, in the
   * constructor and in get, keeping the same position in each list.
   */
  public static AppStartupUtil newInstance(
      Context context,
      PasscodeService passcodeService,
      AuthenticationService authenticationService,
      ApplicationSettingsService applicationSettingsService,
      AuthenticationResponseProvider authenticationResponseProvider,
      UserCredentialService userCredentialService) {
    return new AppStartupUtil(
        context,
        passcodeService,
        authenticationService,
        applicationSettingsService,
        authenticationResponseProvider,
        userCredentialService);
  }
}
