/*
 * Builds WorkfileSearchService for Dagger from a search REST API, the app view model, the network
 * connectivity service and an Otto event bus. get resolves the four providers in that fixed order
 * and forwards the results through newInstance to the constructor. create builds the factory,
 * whose constructor is private. No instance is cached, so every get call produces a separate
 * service.
 */
package com.belremex.cccone.services.workfile;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkfileSearchService_Factory implements Factory<WorkfileSearchService> {
  private final Provider<WorkFileSearchRestApi> searchRestApiProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * Otto Bus provider, resolved on each get call, so whether separate services share one bus
   * depends entirely on what this provider returns.
   */
  private final Provider<Bus> eventBusProvider;

  private WorkfileSearchService_Factory(Provider<WorkFileSearchRestApi> searchRestApiProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Bus> eventBusProvider) {
    this.searchRestApiProvider = searchRestApiProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public WorkfileSearchService get() {
    return newInstance(searchRestApiProvider.get(), appViewModelProvider.get(), networkConnectivityServiceProvider.get(), eventBusProvider.get());
  }

  public static WorkfileSearchService_Factory create(
      Provider<WorkFileSearchRestApi> searchRestApiProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<Bus> eventBusProvider) {
    return new WorkfileSearchService_Factory(searchRestApiProvider, appViewModelProvider, networkConnectivityServiceProvider, eventBusProvider);
  }

  /**
   * The four parameters follow constructor order. Callers that already hold the objects can use
   * this without any providers.
   */
  public static WorkfileSearchService newInstance(WorkFileSearchRestApi searchRestApi,
      AppViewModel appViewModel,
      NetworkConnectivityService networkConnectivityService,
      Bus eventBus) {
    return new WorkfileSearchService(searchRestApi, appViewModel, networkConnectivityService, eventBus);
  }
}
