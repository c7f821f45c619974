/*
 * Builds SSOViewModel instances for Dagger by keeping one Provider per constructor dependency and
 * resolving all eight each time get() is called. Only create() can make the factory, since the
 * constructor is private, and it just stores the providers it is given. get() pulls a value from
 * every provider and passes them to newInstance, which calls the SSOViewModel constructor
 * directly. Callers that already hold the values can call newInstance on their own. Adding a
 * constructor parameter to SSOViewModel means adding a field here, plus a parameter to create()
 * and to newInstance in the same position.
 */
package com.belremex.cccone.views.authentication.sso;

import android.content.Context;

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.modules.authentication.IAuthenticationErrorFactory;
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.sso.IOktaService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SSOViewModel_Factory implements Factory<SSOViewModel> {
  /**
   * Providers are kept instead of values, so each get() asks them again; whether that returns the
   * same object or a new one depends on the binding behind each provider.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<IAuthenticationErrorFactory> authenticationErrorFactoryProvider;

  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private so that callers go through create(). It only stores references and resolves nothing,
   * so a failing provider is not noticed until get() runs.
   */
  private SSOViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IAuthenticationErrorFactory> authenticationErrorFactoryProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider,
      Provider<Bus> eventBusProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<Context> contextProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.authenticationErrorFactoryProvider = authenticationErrorFactoryProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.authenticationRequestFactoryProvider = authenticationRequestFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.oktaServiceProvider = oktaServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SSOViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // authentication service first and context last. An exception from any of them stops the later
    // calls, and no view model is built.
    return newInstance(authenticationServiceProvider.get(), authenticationErrorFactoryProvider.get(), authenticationResponseProvider.get(), authenticationRequestFactoryProvider.get(), eventBusProvider.get(), clientInfoProvider.get(), oktaServiceProvider.get(), contextProvider.get());
  }

  public static SSOViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IAuthenticationErrorFactory> authenticationErrorFactoryProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider,
      Provider<Bus> eventBusProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<Context> contextProvider) {
    return new SSOViewModel_Factory(authenticationServiceProvider, authenticationErrorFactoryProvider, authenticationResponseProvider, authenticationRequestFactoryProvider, eventBusProvider, clientInfoProvider, oktaServiceProvider, contextProvider);
  }

  /**
   * Takes values that are already resolved and builds the view model without any provider, so a
   * caller that has the dependencies needs no factory instance.
   */
  public static SSOViewModel newInstance(AuthenticationService authenticationService,
      IAuthenticationErrorFactory authenticationErrorFactory,
      AuthenticationResponseProvider authenticationResponseProvider,
      AuthenticationRequestFactory authenticationRequestFactory, Bus eventBus,
      ClientInfo clientInfo, IOktaService oktaService, Context context) {
    return new SSOViewModel(authenticationService, authenticationErrorFactory, authenticationResponseProvider, authenticationRequestFactory, eventBus, clientInfo, oktaService, context);
  }
}
