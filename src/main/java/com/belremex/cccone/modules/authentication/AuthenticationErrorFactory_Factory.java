/*
 * Dagger factory that builds an AuthenticationErrorFactory by calling its no-argument constructor
 * and then setting its two error-code fields from the providers. create wraps the providers in a
 * factory, and get builds a new instance on every call, reusing the static inject methods of
 * AuthenticationErrorFactory_MembersInjector.
 */
package com.belremex.cccone.modules.authentication;

import com.belremex.framework.core.android.objectModel.IdmErrorCodes;
import com.belremex.framework.core.android.objectModel.OamErrorCodes;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationErrorFactory_Factory implements Factory<AuthenticationErrorFactory> {
  private final Provider<IdmErrorCodes> idmErrorCodesProvider;

  private final Provider<OamErrorCodes> oamErrorCodesProvider;

  private AuthenticationErrorFactory_Factory(Provider<IdmErrorCodes> idmErrorCodesProvider,
      Provider<OamErrorCodes> oamErrorCodesProvider) {
    this.idmErrorCodesProvider = idmErrorCodesProvider;
    this.oamErrorCodesProvider = oamErrorCodesProvider;
  }

  @Override
  public AuthenticationErrorFactory get() {
    // The instance exists before injection, so its error-code fields are still unset while its
    // constructor runs.
    AuthenticationErrorFactory instance = newInstance();
    // Each provider's get is invoked per call, so whether the codes are shared between instances
    // depends on those providers' scopes.
    AuthenticationErrorFactory_MembersInjector.injectIdmErrorCodes(instance, idmErrorCodesProvider.get());
    AuthenticationErrorFactory_MembersInjector.injectOamErrorCodes(instance, oamErrorCodesProvider.get());
    return instance;
  }

  public static AuthenticationErrorFactory_Factory create(
      Provider<IdmErrorCodes> idmErrorCodesProvider,
      Provider<OamErrorCodes> oamErrorCodesProvider) {
    return new AuthenticationErrorFactory_Factory(idmErrorCodesProvider, oamErrorCodesProvider);
  }

  public static AuthenticationErrorFactory newInstance() {
    return new AuthenticationErrorFactory();
  }
}
