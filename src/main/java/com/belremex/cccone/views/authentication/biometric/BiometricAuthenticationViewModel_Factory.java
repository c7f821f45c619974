/*
 * Builds BiometricAuthenticationViewModel instances from twelve providers covering authentication,
 * biometrics, passcode, permission, Okta, event bus, context and client data. create captures the
 * providers once. Each get call resolves every one of them and passes the results, in a fixed
 * order, to newInstance, which calls the view model constructor. newInstance can also be called
 * directly with ready-made objects, bypassing the providers entirely.
 */
package com.belremex.cccone.views.authentication.biometric;

import android.content.Context;

import com.belremex.cccone.app.security.Biometrics;
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.modules.authentication.IAuthenticationErrorFactory;
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.services.sso.IOktaService;
import com.belremex.framework.core.android.biometrics.ILocalAuthenticationService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state except its providers, so the same factory can be asked for view models
 * repeatedly.
 */
public final class BiometricAuthenticationViewModel_Factory
    implements Factory<BiometricAuthenticationViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<Biometrics> biometricsProvider;

  private final Provider<ILocalAuthenticationService> localAuthenticationServiceProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<PasscodeService> passcodeServiceProvider;

  private final Provider<IAuthenticationErrorFactory> authenticationErrorFactoryProvider;

  /**
   * Despite the name, this field is a Provider like the others. Its get returns an
   * AuthenticationResponseProvider object, and that object is what the view model receives.
   */
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider;

  /**
   * Private, so create is the only way in. The twelve providers are stored as given, without null
   * checks, and a null one surfaces as a NullPointerException the first time get runs.
   */
  private BiometricAuthenticationViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Biometrics> biometricsProvider,
      Provider<ILocalAuthenticationService> localAuthenticationServiceProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<IAuthenticationErrorFactory> authenticationErrorFactoryProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<Bus> eventBusProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.biometricsProvider = biometricsProvider;
    this.localAuthenticationServiceProvider = localAuthenticationServiceProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.passcodeServiceProvider = passcodeServiceProvider;
    this.authenticationErrorFactoryProvider = authenticationErrorFactoryProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.eventBusProvider = eventBusProvider;
    this.oktaServiceProvider = oktaServiceProvider;
    this.contextProvider = contextProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.authenticationRequestFactoryProvider = authenticationRequestFactoryProvider;
  }

  /**
   * Produces a new view model on every call, because newInstance always uses new, even when the
   * providers return shared service objects.
   */
  @Override
  public BiometricAuthenticationViewModel get() {
    // Providers are resolved left to right in this argument order. A provider whose get throws
    // stops the later ones from being called, and no view model is built. The order must match
    // newInstance's parameters exactly, since arguments are matched by position.
    return newInstance(
        authenticationServiceProvider.get(),
        biometricsProvider.get(),
        localAuthenticationServiceProvider.get(),
        permissionManagerProvider.get(),
        passcodeServiceProvider.get(),
        authenticationErrorFactoryProvider.get(),
        authenticationResponseProvider.get(),
        eventBusProvider.get(),
        oktaServiceProvider.get(),
        contextProvider.get(),
        clientInfoProvider.get(),
        authenticationRequestFactoryProvider.get());
  }

  /**
   * Parameter order here, in the constructor and in get must stay the same. Reordering one list
   * without the others would pair a provider with the wrong constructor slot wherever the types
   * allow it.
   */
  public static BiometricAuthenticationViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<Biometrics> biometricsProvider,
      Provider<ILocalAuthenticationService> localAuthenticationServiceProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<IAuthenticationErrorFactory> authenticationErrorFactoryProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<Bus> eventBusProvider,
      Provider<IOktaService> oktaServiceProvider,
      Provider<Context> contextProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider) {
    return new BiometricAuthenticationViewModel_Factory(
        authenticationServiceProvider,
        biometricsProvider,
        localAuthenticationServiceProvider,
        permissionManagerProvider,
        passcodeServiceProvider,
        authenticationErrorFactoryProvider,
        authenticationResponseProvider,
        eventBusProvider,
        oktaServiceProvider,
        contextProvider,
        clientInfoProvider,
        authenticationRequestFactoryProvider);
  }

  /** Proxies {@link BiometricAuthenticationViewModel#BiometricAuthenticationViewModel(AuthenticationService,Biometrics,ILocalAuthenticationService,IPermissionManager,PasscodeService,IAuthenticationErrorFactory,AuthenticationResponseProvider,Bus,IOktaService,Context,ClientInfo,AuthenticationRequestFactory)}. */
  public static BiometricAuthenticationViewModel newInstance(
      AuthenticationService authenticationService,
      Biometrics biometrics,
      ILocalAuthenticationService localAuthenticationService,
      IPermissionManager permissionManager,
      PasscodeService passcodeService,
      IAuthenticationErrorFactory authenticationErrorFactory,
      AuthenticationResponseProvider authenticationResponseProvider,
      Bus eventBus,
      IOktaService oktaService,
      Context context,
      ClientInfo clientInfo,
      AuthenticationRequestFactory authenticationRequestFactory) {
    // Forwards all twelve arguments unchanged to the view model constructor. This single static
    // entry point lets code outside the factory build the view model the same way from plain
    // objects, for example when those objects are already at hand.
    return new BiometricAuthenticationViewModel(
        authenticationService,
        biometrics,
        localAuthenticationService,
        permissionManager,
        passcodeService,
        authenticationErrorFactory,
        authenticationResponseProvider,
        eventBus,
        oktaService,
        context,
        clientInfo,
        authenticationRequestFactory);
  }
}
