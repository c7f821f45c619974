/*
 * Supplies PinCodeViewModel instances for Dagger by holding eleven providers and resolving all of
 * them whenever get is called. get passes the resolved values to newInstance, the one place that
 * invokes the view model constructor, so each get call returns a newly built view model rather
 * than a cached one. create wraps the providers into a factory, and newInstance can also be called
 * directly by code that already has the dependencies.
 */
package com.belremex.cccone.views.authentication.pinCode;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.security.Biometrics;
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.modules.authentication.IAuthenticationErrorFactory;
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.services.sso.IOktaService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  /**
   * Kept as providers so every get call asks them again instead of capturing values once when the
   * factory is built.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<IAuthenticationErrorFactory> authenticationErrorFactoryProvider;

  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<PasscodeService> passcodeServiceProvider;

  private final Provider<Biometrics> biometricsProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider;

  /**
   * Private; factories are built only through create.
   */
  private PinCodeViewModel_Factory(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IAuthenticationErrorFactory> authenticationErrorFactoryProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<Biometrics> biometricsProvider,
      Provider<Bus> eventBusProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<Context> contextProvider,
      Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.authenticationErrorFactoryProvider = authenticationErrorFactoryProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.passcodeServiceProvider = passcodeServiceProvider;
    this.biometricsProvider = biometricsProvider;
    this.eventBusProvider = eventBusProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.oktaServiceProvider = oktaServiceProvider;
    this.contextProvider = contextProvider;
    this.authenticationRequestFactoryProvider = authenticationRequestFactoryProvider;
  }

  @Override
  public PinCodeViewModel get() {  
    // Java evaluates arguments left to right, so providers are asked in declaration order, and one
    // that throws stops the later ones from being asked and no view model is built.
    return newInstance(authenticationServiceProvider.get(), authenticationErrorFactoryProvider.get(), authenticationResponseProvider.get(), passcodeServiceProvider.get(), biometricsProvider.get(), eventBusProvider.get(), appViewModelProvider.get(), clientInfoProvider.get(), oktaServiceProvider.get(), contextProvider.get(), authenticationRequestFactoryProvider.get());
  }

  /**
   * Each provider goes to the constructor in the same position; all eleven types are distinct, so
   * a swapped pair would not compile.
   */
  public static PinCodeViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<IAuthenticationErrorFactory> authenticationErrorFactoryProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<Biometrics> biometricsProvider,
      Provider<Bus> eventBusProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<Context> contextProvider,
      Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider) {  
      return new PinCodeViewModel_Factory(authenticationServiceProvider, authenticationErrorFactoryProvider, authenticationResponseProvider, passcodeServiceProvider, biometricsProvider, eventBusProvider, appViewModelProvider, clientInfoProvider, oktaServiceProvider, contextProvider, authenticationRequestFactoryProvider);
  }

  /**
   * Bypasses providers entirely: the caller supplies ready values, and nothing here checks them
   * for null before they reach the constructor.
   */
  public static PinCodeViewModel newInstance(AuthenticationService authenticationService,
      IAuthenticationErrorFactory authenticationErrorFactory,
      AuthenticationResponseProvider authenticationResponseProvider,
      PasscodeService passcodeService, Biometrics biometrics, Bus eventBus,
      AppViewModel appViewModel, ClientInfo clientInfo, IOktaService oktaService, Context context,
      AuthenticationRequestFactory authenticationRequestFactory) {  
      // A new view model is constructed on every call; any sharing of instances has to come from
      // outside this factory.
      return new PinCodeViewModel(authenticationService, authenticationErrorFactory, authenticationResponseProvider, passcodeService, biometrics, eventBus, appViewModel, clientInfo, oktaService, context, authenticationRequestFactory);
  }
}
