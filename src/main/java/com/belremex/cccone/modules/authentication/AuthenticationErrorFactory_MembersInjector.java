/*
 * Dagger members injector that sets the idmErrorCodes and oamErrorCodes fields on an already built
 * AuthenticationErrorFactory. The static inject methods assign a given value directly, and
 * injectMembers pulls one value from each provider and passes it to them;
 * AuthenticationErrorFactory_Factory.get calls the same static methods.
 */
package com.belremex.cccone.modules.authentication;

import com.belremex.framework.core.android.objectModel.IdmErrorCodes;
import com.belremex.framework.core.android.objectModel.OamErrorCodes;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthenticationErrorFactory_MembersInjector implements MembersInjector<AuthenticationErrorFactory> {
  private final Provider<IdmErrorCodes> idmErrorCodesProvider;

  private final Provider<OamErrorCodes> oamErrorCodesProvider;

  private AuthenticationErrorFactory_MembersInjector(Provider<IdmErrorCodes> idmErrorCodesProvider,
      Provider<OamErrorCodes> oamErrorCodesProvider) {
    this.idmErrorCodesProvider = idmErrorCodesProvider;
    this.oamErrorCodesProvider = oamErrorCodesProvider;
  }

  @Override
  public void injectMembers(AuthenticationErrorFactory instance) {
    // Order is idm then oam, matching the factory; each injection simply overwrites the field, so
    // calling injectMembers twice replaces earlier values.
    injectIdmErrorCodes(instance, idmErrorCodesProvider.get());
    injectOamErrorCodes(instance, oamErrorCodesProvider.get());
  }

  public static MembersInjector<AuthenticationErrorFactory> create(
      Provider<IdmErrorCodes> idmErrorCodesProvider,
      Provider<OamErrorCodes> oamErrorCodesProvider) {
    return new AuthenticationErrorFactory_MembersInjector(idmErrorCodesProvider, oamErrorCodesProvider);
  }

  public static void injectIdmErrorCodes(AuthenticationErrorFactory instance,
      IdmErrorCodes idmErrorCodes) {
    // A direct field write, so the field must be visible to this package rather than private.
    instance.idmErrorCodes = idmErrorCodes;
  }

  public static void injectOamErrorCodes(AuthenticationErrorFactory instance,
      OamErrorCodes oamErrorCodes) {
    instance.oamErrorCodes = oamErrorCodes;
  }
}
