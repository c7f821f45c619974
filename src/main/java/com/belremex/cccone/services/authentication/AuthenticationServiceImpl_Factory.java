/*
 * Supplies AuthenticationServiceImpl to Dagger by holding one provider per constructor argument.
 * The arguments are the authentication REST API, the authentication response provider, the user
 * credential, authorization, Okta and application install services, and the application object.
 * Outside code builds the factory through create, since its constructor is private. get pulls a
 * value from all seven providers and hands them to newInstance, which forwards them by position to
 * the constructor. Adding or reordering a dependency means changing the fields, both constructor
 * parameter lists, and the calls in get and newInstance together.
 */
package com.belremex.cccone.services.authentication;

import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.appInstall.ApplicationInstallService;
import com.belremex.cccone.services.authorization.AuthorizationService;
import com.belremex.cccone.services.sso.IOktaService;
import com.belremex.cccone.services.userCredentials.UserCredentialService;
import com.belremex.framework.ui.android.CCCApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationServiceImpl_Factory implements Factory<AuthenticationServiceImpl> {
  private final Provider<AuthenticationRestApi> authenticationRestApiProvider;

  /**
   * Despite the name lacking the Provider suffix, this holds a provider of
   * AuthenticationResponseProvider, so get calls get on it to obtain the response provider itself.
   */
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<UserCredentialService> userCredentialServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  private final Provider<ApplicationInstallService> applicationInstallServiceProvider;

  /**
   * Supplies the CCCApplication instance, which is passed last to the service constructor.
   */
  private final Provider<CCCApplication> appProvider;

  private AuthenticationServiceImpl_Factory(
      Provider<AuthenticationRestApi> authenticationRestApiProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<UserCredentialService> userCredentialServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<ApplicationInstallService> applicationInstallServiceProvider,
      Provider<CCCApplication> appProvider) {
    this.authenticationRestApiProvider = authenticationRestApiProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.userCredentialServiceProvider = userCredentialServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.oktaServiceProvider = oktaServiceProvider;
    this.applicationInstallServiceProvider = applicationInstallServiceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AuthenticationServiceImpl get() {
    // Dependencies are resolved in the same order as the constructor parameters, and a new
    // AuthenticationServiceImpl is built on every call rather than reused.
    return newInstance(
        authenticationRestApiProvider.get(),
        authenticationResponseProvider.get(),
        userCredentialServiceProvider.get(),
        authorizationServiceProvider.get(),
        oktaServiceProvider.get(),
        applicationInstallServiceProvider.get(),
        appProvider.get());
  }

  public static AuthenticationServiceImpl_Factory create(
      Provider<AuthenticationRestApi> authenticationRestApiProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<UserCredentialService> userCredentialServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<ApplicationInstallService> applicationInstallServiceProvider,
      Provider<CCCApplication> appProvider) {
    return new AuthenticationServiceImpl_Factory(
        authenticationRestApiProvider,
        authenticationResponseProvider,
        userCredentialServiceProvider,
        authorizationServiceProvider,
        oktaServiceProvider,
        applicationInstallServiceProvider,
        appProvider);
  }

  /**
   * Lets callers build the service directly from dependencies they have already resolved,
   * bypassing the providers entirely.
   */
  public static AuthenticationServiceImpl newInstance(
      AuthenticationRestApi authenticationRestApi,
      AuthenticationResponseProvider authenticationResponseProvider,
      UserCredentialService userCredentialService,
      AuthorizationService authorizationService,
      IOktaService oktaService,
      ApplicationInstallService applicationInstallService,
      CCCApplication app) {
    return new AuthenticationServiceImpl(authenticationRestApi, authenticationResponseProvider, userCredentialService, authorizationService, oktaService, applicationInstallService, app);
  }
}
