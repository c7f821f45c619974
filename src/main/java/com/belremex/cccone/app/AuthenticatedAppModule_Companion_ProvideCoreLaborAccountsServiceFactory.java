/*
 * Produces an ICoreLaborAccountsService from the AppViewModel and a OneCoreApiProvider, both drawn
 * from providers, through AuthenticatedAppModule.Companion.provideCoreLaborAccountsService. The
 * private constructor means instances come only from create. Each get resolves both dependencies
 * anew and returns whatever the module method builds.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.app.net.OneCoreApiProvider;
import com.belremex.cccone.services.accounts.ICoreLaborAccountsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideCoreLaborAccountsServiceFactory implements Factory<ICoreLaborAccountsService> {
  private final Provider<AppViewModel> appViewModelProvider;

  /**
   * Supplies the OneCoreApiProvider that becomes the second argument of the module method.
   */
  private final Provider<OneCoreApiProvider> corePayrollMgmtApiProvider;

  private AuthenticatedAppModule_Companion_ProvideCoreLaborAccountsServiceFactory(
      Provider<AppViewModel> appViewModelProvider,
      Provider<OneCoreApiProvider> corePayrollMgmtApiProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.corePayrollMgmtApiProvider = corePayrollMgmtApiProvider;
  }

  @Override
  public ICoreLaborAccountsService get() {
    // The AppViewModel is fetched first and the API provider second, which matches the order of
    // the module method's parameters.
    return provideCoreLaborAccountsService(appViewModelProvider.get(), corePayrollMgmtApiProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideCoreLaborAccountsServiceFactory create(
      Provider<AppViewModel> appViewModelProvider,
      Provider<OneCoreApiProvider> corePayrollMgmtApiProvider) {
    return new AuthenticatedAppModule_Companion_ProvideCoreLaborAccountsServiceFactory(appViewModelProvider, corePayrollMgmtApiProvider);
  }

  public static ICoreLaborAccountsService provideCoreLaborAccountsService(
      AppViewModel appViewModel, OneCoreApiProvider corePayrollMgmtApi) {
    // This must keep the same parameter order as the module method. A null result is rejected with
    // an exception instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideCoreLaborAccountsService(appViewModel, corePayrollMgmtApi));
  }
}
