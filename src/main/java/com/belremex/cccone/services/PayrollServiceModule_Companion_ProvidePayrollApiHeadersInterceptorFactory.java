/*
 * Builds a PayrollApiHeadersInterceptor for Dagger. Each get() takes a Bus and an IOktaService
 * from the stored providers and passes them to the PayrollServiceModule companion method. A null
 * result is rejected. The create overloads accept either javax.inject or Dagger providers.
 */
package com.belremex.cccone.services;

import com.belremex.cccone.app.net.interceptors.PayrollApiHeadersInterceptor;
import com.belremex.cccone.services.sso.IOktaService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PayrollServiceModule_Companion_ProvidePayrollApiHeadersInterceptorFactory implements Factory<PayrollApiHeadersInterceptor> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<IOktaService> oktaServiceProvider;

  public PayrollServiceModule_Companion_ProvidePayrollApiHeadersInterceptorFactory(
      Provider<Bus> eventBusProvider, Provider<IOktaService> oktaServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.oktaServiceProvider = oktaServiceProvider;
  }

  @Override
  public PayrollApiHeadersInterceptor get() {
    // Both providers are asked on every call, and this factory caches nothing, so instance reuse
    // depends on how those bindings are scoped.
    return providePayrollApiHeadersInterceptor(eventBusProvider.get(), oktaServiceProvider.get());
  }

  public static PayrollServiceModule_Companion_ProvidePayrollApiHeadersInterceptorFactory create(
      javax.inject.Provider<Bus> eventBusProvider,
      javax.inject.Provider<IOktaService> oktaServiceProvider) {
    // The javax.inject providers are wrapped as Dagger providers, so both overloads reach the same
    // constructor.
    return new PayrollServiceModule_Companion_ProvidePayrollApiHeadersInterceptorFactory(Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(oktaServiceProvider));
  }

  public static PayrollServiceModule_Companion_ProvidePayrollApiHeadersInterceptorFactory create(
      Provider<Bus> eventBusProvider, Provider<IOktaService> oktaServiceProvider) {
    return new PayrollServiceModule_Companion_ProvidePayrollApiHeadersInterceptorFactory(eventBusProvider, oktaServiceProvider);
  }

  public static PayrollApiHeadersInterceptor providePayrollApiHeadersInterceptor(Bus eventBus,
      IOktaService oktaService) {
    // If the module method returns null, the call throws here, so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(PayrollServiceModule.Companion.providePayrollApiHeadersInterceptor(eventBus, oktaService));
  }
}
