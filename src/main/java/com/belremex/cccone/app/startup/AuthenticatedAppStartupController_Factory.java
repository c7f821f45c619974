/*
 * Produces AuthenticatedAppStartupController instances for Dagger from twelve providers. They
 * cover the app view model and its provider, the two Mru services, user settings, reference data,
 * two request-header interceptors, the authentication response provider, an Android Context, the
 * Otto event bus and the IOktaService. create is the only way to build the factory. get resolves
 * every provider and hands the values, in constructor order, to newInstance, the sole call site of
 * the controller's constructor, so each get call yields a new controller.
 */
package com.belremex.cccone.app.startup;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.IAppViewModelProvider;
import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor;
import com.belremex.cccone.app.net.interceptors.SSOApiHeadersInterceptor;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.sso.IOktaService;
import com.belremex.cccone.services.workfile.IMruSearchTermService;
import com.belremex.cccone.services.workfile.IMruWorkfilesService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatedAppStartupController_Factory implements Factory<AuthenticatedAppStartupController> {
  /**
   * Holds the IAppViewModelProvider, while viewModelProvider below supplies an AppViewModel
   * directly; the controller receives both.
   */
  private final Provider<IAppViewModelProvider> appViewModelProvider;

  private final Provider<AppViewModel> viewModelProvider;

  private final Provider<IMruSearchTermService> mruSearchTermServiceProvider;

  private final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  /**
   * Both interceptor providers are resolved on each get, and the controller receives the plain
   * header interceptor and the SSO one as separate arguments.
   */
  private final Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider;

  private final Provider<SSOApiHeadersInterceptor> ssoApiHeadersInterceptorProvider;

  /**
   * Despite its name this field is a Provider of AuthenticationResponseProvider, and its get
   * yields the object the controller receives.
   */
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  /**
   * Private; providers are stored as given, and a null one only fails when get calls it.
   */
  private AuthenticatedAppStartupController_Factory(
      Provider<IAppViewModelProvider> appViewModelProvider,
      Provider<AppViewModel> viewModelProvider,
      Provider<IMruSearchTermService> mruSearchTermServiceProvider,
      Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<SSOApiHeadersInterceptor> ssoApiHeadersInterceptorProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<Context> contextProvider,
      Provider<Bus> eventBusProvider,
      Provider<IOktaService> oktaServiceProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.mruSearchTermServiceProvider = mruSearchTermServiceProvider;
    this.mruWorkfilesServiceProvider = mruWorkfilesServiceProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.apiHeadersInterceptorProvider = apiHeadersInterceptorProvider;
    this.ssoApiHeadersInterceptorProvider = ssoApiHeadersInterceptorProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.oktaServiceProvider = oktaServiceProvider;
  }

  @Override
  public AuthenticatedAppStartupController get() {
    // The twelve provider calls run left to right in this order on every get. A provider that does
    // work when asked does it before the controller is constructed, and any exception it throws
    // prevents construction.
    return newInstance(
        appViewModelProvider.get(),
        viewModelProvider.get(),
        mruSearchTermServiceProvider.get(),
        mruWorkfilesServiceProvider.get(),
        userSettingsServiceProvider.get(),
        referenceDataServiceProvider.get(),
        apiHeadersInterceptorProvider.get(),
        ssoApiHeadersInterceptorProvider.get(),
        authenticationResponseProvider.get(),
        contextProvider.get(),
        eventBusProvider.get(),
        oktaServiceProvider.get());
  }

  /**
   * Parameters have distinct types, so an argument passed in the wrong position fails to compile
   * rather than wiring the wrong dependency.
   */
  public static AuthenticatedAppStartupController_Factory create(
      Provider<IAppViewModelProvider> appViewModelProvider,
      Provider<AppViewModel> viewModelProvider,
      Provider<IMruSearchTermService> mruSearchTermServiceProvider,
      Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider,
      Provider<SSOApiHeadersInterceptor> ssoApiHeadersInterceptorProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<Context> contextProvider,
      Provider<Bus> eventBusProvider,
      Provider<IOktaService> oktaServiceProvider) {
    // Only stores the twelve providers; nothing is resolved until get runs, so creating the
    // factory constructs no dependency.
    return new AuthenticatedAppStartupController_Factory(
        appViewModelProvider,
        viewModelProvider,
        mruSearchTermServiceProvider,
        mruWorkfilesServiceProvider,
        userSettingsServiceProvider,
        referenceDataServiceProvider,
        apiHeadersInterceptorProvider,
        ssoApiHeadersInterceptorProvider,
        authenticationResponseProvider,
        contextProvider,
        eventBusProvider,
        oktaServiceProvider);
  }

  /**
   * Needs no providers, so it can build a controller from existing objects; any constructor change
   * must be mirrored here, in get, in create and in the field list.
   */
  public static AuthenticatedAppStartupController newInstance(
      IAppViewModelProvider appViewModelProvider,
      AppViewModel viewModel,
      IMruSearchTermService mruSearchTermService,
      IMruWorkfilesService mruWorkfilesService,
      UserSettingsService userSettingsService,
      ReferenceDataService referenceDataService,
      ApiHeadersInterceptor apiHeadersInterceptor,
      SSOApiHeadersInterceptor ssoApiHeadersInterceptor,
      AuthenticationResponseProvider authenticationResponseProvider,
      Context context,
      Bus eventBus,
      IOktaService oktaService) {
    return new AuthenticatedAppStartupController(
        appViewModelProvider,
        viewModel,
        mruSearchTermService,
        mruWorkfilesService,
        userSettingsService,
        referenceDataService,
        apiHeadersInterceptor,
        ssoApiHeadersInterceptor,
        authenticationResponseProvider,
        context,
        eventBus,
        oktaService);
  }
}
