/*
 * Supplies the ApiHeadersInterceptor for the main API client. create() stores two providers. Each
 * get() resolves an IAppViewModelProvider and the Otto Bus, in that order, and
 * ServiceModule2.Companion builds the interceptor, which is then checked for null.
 */
package com.belremex.cccone.services;

import com.belremex.cccone.app.IAppViewModelProvider;
import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceModule2_Companion_ProvideApiHeadersInterceptorFactory implements Factory<ApiHeadersInterceptor> {
  /**
   * The field holds a Dagger Provider whose value is itself an IAppViewModelProvider, not the view
   * model. The interceptor receives that indirection, not a resolved view model.
   */
  private final Provider<IAppViewModelProvider> appViewModelProvider;

  private final Provider<Bus> eventBusProvider;

  private ServiceModule2_Companion_ProvideApiHeadersInterceptorFactory(
      Provider<IAppViewModelProvider> appViewModelProvider, Provider<Bus> eventBusProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ApiHeadersInterceptor get() {
    // Both dependencies are fetched on every call, in the order of the module method's parameters.
    return provideApiHeadersInterceptor(appViewModelProvider.get(), eventBusProvider.get());
  }

  public static ServiceModule2_Companion_ProvideApiHeadersInterceptorFactory create(
      Provider<IAppViewModelProvider> appViewModelProvider, Provider<Bus> eventBusProvider) {
    return new ServiceModule2_Companion_ProvideApiHeadersInterceptorFactory(appViewModelProvider, eventBusProvider);
  }

  public static ApiHeadersInterceptor provideApiHeadersInterceptor(
      IAppViewModelProvider appViewModelProvider, Bus eventBus) {
    // A null interceptor from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServiceModule2.Companion.provideApiHeadersInterceptor(appViewModelProvider, eventBus));
  }
}
