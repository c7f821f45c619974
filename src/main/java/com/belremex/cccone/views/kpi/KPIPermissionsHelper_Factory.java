/*
 * Builds KPIPermissionsHelper objects from an AuthorizationService provider and an AppViewModel
 * provider, creating a new helper on each get() call; newInstance builds one from values the
 * caller already has.
 */
package com.belremex.cccone.views.kpi;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.authorization.AuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KPIPermissionsHelper_Factory implements Factory<KPIPermissionsHelper> {
  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private KPIPermissionsHelper_Factory(
      Provider<AuthorizationService> authServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.authServiceProvider = authServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public KPIPermissionsHelper get() {
    // The authorization service comes first and the app view model second, matching the helper
    // constructor. Both providers are asked again on every call.
    return new KPIPermissionsHelper(authServiceProvider.get(), appViewModelProvider.get());
  }

  public static KPIPermissionsHelper_Factory create(
      Provider<AuthorizationService> authServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    // Provider order here must follow the constructor parameters. The two have different type
    // arguments, so a swap fails to compile.
    return new KPIPermissionsHelper_Factory(authServiceProvider, appViewModelProvider);
  }

  /** Proxies to {@link KPIPermissionsHelper#KPIPermissionsHelper(AuthorizationService, AppViewModel) }. */
  public static KPIPermissionsHelper newInstance(
      AuthorizationService authService, AppViewModel appViewModel) {
    return new KPIPermissionsHelper(authService, appViewModel);
  }
}
