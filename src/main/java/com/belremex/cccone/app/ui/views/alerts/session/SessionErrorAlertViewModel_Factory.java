/*
 * A Dagger factory for SessionErrorAlertViewModel, which is built only through its constructor
 * from six dependencies: passcode and authentication services, the SSO service, a context, client
 * info and an authentication request factory. create captures one provider for each. get reads all
 * six once and forwards them to newInstance, which calls the constructor in that fixed order. No
 * field injection runs here, unlike the controller factories.
 */
package com.belremex.cccone.app.ui.views.alerts.session;

import android.content.Context;

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.services.sso.IOktaService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionErrorAlertViewModel_Factory implements Factory<SessionErrorAlertViewModel> {
  private final Provider<PasscodeService> passcodeServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Read anew on every get call; the factory itself holds only the provider, never a ClientInfo
   * value.
   */
  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<AuthenticationRequestFactory> authRequestFactoryProvider;

  private SessionErrorAlertViewModel_Factory(
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IOktaService> oktaServiceProvider, Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<AuthenticationRequestFactory> authRequestFactoryProvider) {
    this.passcodeServiceProvider = passcodeServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.oktaServiceProvider = oktaServiceProvider;
    this.contextProvider = contextProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.authRequestFactoryProvider = authRequestFactoryProvider;
  }

  @Override
  public SessionErrorAlertViewModel get() {
    // The providers are read left to right in argument order, so any work done to resolve one
    // dependency finishes before the next one is requested.
    return newInstance(passcodeServiceProvider.get(), authenticationServiceProvider.get(), oktaServiceProvider.get(), contextProvider.get(), clientInfoProvider.get(), authRequestFactoryProvider.get());
  }

  public static SessionErrorAlertViewModel_Factory create(
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IOktaService> oktaServiceProvider, Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<AuthenticationRequestFactory> authRequestFactoryProvider) {
    return new SessionErrorAlertViewModel_Factory(passcodeServiceProvider, authenticationServiceProvider, oktaServiceProvider, contextProvider, clientInfoProvider, authRequestFactoryProvider);
  }

  /**
   * Builds the view model without Dagger, for example with stub services; the parameter order
   * matches the constructor exactly.
   */
  public static SessionErrorAlertViewModel newInstance(PasscodeService passcodeService,
      AuthenticationService authenticationService, IOktaService oktaService, Context context,
      ClientInfo clientInfo, AuthenticationRequestFactory authRequestFactory) {
    return new SessionErrorAlertViewModel(passcodeService, authenticationService, oktaService, context, clientInfo, authRequestFactory);
  }
}
