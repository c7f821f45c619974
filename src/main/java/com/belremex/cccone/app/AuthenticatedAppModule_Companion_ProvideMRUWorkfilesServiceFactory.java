/*
 * Builds an IMruWorkfilesService from four provider-supplied inputs: a Context, the Otto event
 * Bus, an IAppViewModelProvider and a WorkfileSearchService. They go through
 * AuthenticatedAppModule.Companion.provideMRUWorkfilesService in that order. The private
 * constructor forces use of create. Every get resolves all four inputs again and calls the module
 * method without caching, so sharing of the service is decided outside this class.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.cccone.services.workfile.IMruWorkfilesService;
import com.belremex.cccone.services.workfile.WorkfileSearchService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideMRUWorkfilesServiceFactory implements Factory<IMruWorkfilesService> {
  private final Provider<Context> contextProvider;

  private final Provider<Bus> eventBusProvider;

  /**
   * Supplies the IAppViewModelProvider passed as the third argument.
   */
  private final Provider<IAppViewModelProvider> providerProvider;

  private final Provider<WorkfileSearchService> workfileSearchServiceProvider;

  private AuthenticatedAppModule_Companion_ProvideMRUWorkfilesServiceFactory(
      Provider<Context> contextProvider, Provider<Bus> eventBusProvider,
      Provider<IAppViewModelProvider> providerProvider,
      Provider<WorkfileSearchService> workfileSearchServiceProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.providerProvider = providerProvider;
    this.workfileSearchServiceProvider = workfileSearchServiceProvider;
  }

  @Override
  public IMruWorkfilesService get() {
    // Arguments are evaluated left to right, so the context is resolved first and the search
    // service last. Their order must match the module method's parameter list, which places the
    // bus before the view model provider.
    return provideMRUWorkfilesService(contextProvider.get(), eventBusProvider.get(), providerProvider.get(), workfileSearchServiceProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideMRUWorkfilesServiceFactory create(
      Provider<Context> contextProvider, Provider<Bus> eventBusProvider,
      Provider<IAppViewModelProvider> providerProvider,
      Provider<WorkfileSearchService> workfileSearchServiceProvider) {
    return new AuthenticatedAppModule_Companion_ProvideMRUWorkfilesServiceFactory(contextProvider, eventBusProvider, providerProvider, workfileSearchServiceProvider);
  }

  public static IMruWorkfilesService provideMRUWorkfilesService(Context context, Bus eventBus,
      IAppViewModelProvider provider, WorkfileSearchService workfileSearchService) {
    // A null service from the module method raises an exception here, so the injection site never
    // receives a null service.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideMRUWorkfilesService(context, eventBus, provider, workfileSearchService));
  }
}
