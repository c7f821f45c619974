/*
 * Supplies an EstimatingSessionManager built around the Otto event Bus taken from its provider,
 * through AuthenticatedAppModule.Companion.provideEstimatingSessionManager. Each get call fetches
 * the bus and calls the module method again.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideEstimatingSessionManagerFactory implements Factory<EstimatingSessionManager> {
  private final Provider<Bus> eventBusProvider;

  private AuthenticatedAppModule_Companion_ProvideEstimatingSessionManagerFactory(
      Provider<Bus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EstimatingSessionManager get() {
    // Whatever Bus the provider returns is the one handed to the session manager, so any events it
    // exchanges go through that bus.
    return provideEstimatingSessionManager(eventBusProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideEstimatingSessionManagerFactory create(
      Provider<Bus> eventBusProvider) {
    return new AuthenticatedAppModule_Companion_ProvideEstimatingSessionManagerFactory(eventBusProvider);
  }

  public static EstimatingSessionManager provideEstimatingSessionManager(Bus eventBus) {
    // A null manager from the module method is converted into an exception here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideEstimatingSessionManager(eventBus));
  }
}
