/*
 * Supplies the SSOApiHeadersInterceptor. Each get() takes the Otto event Bus from its provider and
 * passes it to SSOServiceModule.Companion, then checks that the interceptor returned is not null.
 */
package com.belremex.cccone.services;

import com.belremex.cccone.app.net.interceptors.SSOApiHeadersInterceptor;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SSOServiceModule_Companion_ProvideSSOApiHeadersInterceptorFactory implements Factory<SSOApiHeadersInterceptor> {
  private final Provider<Bus> eventBusProvider;

  private SSOServiceModule_Companion_ProvideSSOApiHeadersInterceptorFactory(
      Provider<Bus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SSOApiHeadersInterceptor get() {
    // The Bus is resolved on each call, so interceptors share a bus only if the provider returns a
    // single instance.
    return provideSSOApiHeadersInterceptor(eventBusProvider.get());
  }

  public static SSOServiceModule_Companion_ProvideSSOApiHeadersInterceptorFactory create(
      Provider<Bus> eventBusProvider) {
    return new SSOServiceModule_Companion_ProvideSSOApiHeadersInterceptorFactory(eventBusProvider);
  }

  public static SSOApiHeadersInterceptor provideSSOApiHeadersInterceptor(Bus eventBus) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(SSOServiceModule.Companion.provideSSOApiHeadersInterceptor(eventBus));
  }
}
