/*
 * Builds an IMruSearchTermService from a Context, an IAppViewModelProvider and the Otto event Bus,
 * each taken from a provider and passed to
 * AuthenticatedAppModule.Companion.provideMruSearchTermService. The dependencies resemble those of
 * the MRU workfiles factory, but here the bus comes last, after the view model provider. No result
 * is kept between get calls.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.cccone.services.workfile.IMruSearchTermService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideMruSearchTermServiceFactory implements Factory<IMruSearchTermService> {
  private final Provider<Context> contextProvider;

  private final Provider<IAppViewModelProvider> providerProvider;

  private final Provider<Bus> eventBusProvider;

  private AuthenticatedAppModule_Companion_ProvideMruSearchTermServiceFactory(
      Provider<Context> contextProvider, Provider<IAppViewModelProvider> providerProvider,
      Provider<Bus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.providerProvider = providerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IMruSearchTermService get() {
    // The call order follows the module method's parameters: context, then view model provider,
    // then bus. Swapping the last two would not compile, because their types differ.
    return provideMruSearchTermService(contextProvider.get(), providerProvider.get(), eventBusProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideMruSearchTermServiceFactory create(
      Provider<Context> contextProvider, Provider<IAppViewModelProvider> providerProvider,
      Provider<Bus> eventBusProvider) {
    return new AuthenticatedAppModule_Companion_ProvideMruSearchTermServiceFactory(contextProvider, providerProvider, eventBusProvider);
  }

  public static IMruSearchTermService provideMruSearchTermService(Context context,
      IAppViewModelProvider provider, Bus eventBus) {
    // A null return is turned into an exception, so get never hands out a missing search term
    // service.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideMruSearchTermService(context, provider, eventBus));
  }
}
