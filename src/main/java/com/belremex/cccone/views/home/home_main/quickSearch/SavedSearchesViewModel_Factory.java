/*
 * Builds SavedSearchesViewModel instances from five providers: the MRU search term service, the
 * app view model, the analytics service, the workfile search service and the event bus. get asks
 * each provider for a value and passes the five, in the constructor's order, to newInstance.
 * Instances come only from create, because the constructor is private.
 */
package com.belremex.cccone.views.home.home_main.quickSearch;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.workfile.IMruSearchTermService;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedSearchesViewModel_Factory implements Factory<SavedSearchesViewModel> {
  // Providers are held and not values, so every get draws fresh values from them.
  private final Provider<IMruSearchTermService> mruSearchTermServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileSearchService> workfileSearchServiceProvider;

  // Supplies the event bus given to the view model.
  private final Provider<Bus> eventBusProvider;

  // Private, so create is the only way to build this factory.
  private SavedSearchesViewModel_Factory(Provider<IMruSearchTermService> mruSearchTermServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileSearchService> workfileSearchServiceProvider,
      Provider<Bus> eventBusProvider) {
    this.mruSearchTermServiceProvider = mruSearchTermServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileSearchServiceProvider = workfileSearchServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // Every call builds a new view model, asking each provider once.
  @Override
  public SavedSearchesViewModel get() {
    return newInstance(mruSearchTermServiceProvider.get(), appViewModelProvider.get(), analyticsServiceProvider.get(), workfileSearchServiceProvider.get(), eventBusProvider.get());
  }

  // Passes the five providers to the private constructor unchanged and in the same order.
  public static SavedSearchesViewModel_Factory create(
      Provider<IMruSearchTermService> mruSearchTermServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileSearchService> workfileSearchServiceProvider,
      Provider<Bus> eventBusProvider) {
    return new SavedSearchesViewModel_Factory(mruSearchTermServiceProvider, appViewModelProvider, analyticsServiceProvider, workfileSearchServiceProvider, eventBusProvider);
  }

  // Calls the constructor directly. The argument order must match the SavedSearchesViewModel
  // constructor, since the two service types cannot be swapped.
  public static SavedSearchesViewModel newInstance(IMruSearchTermService mruSearchTermService,
      AppViewModel appViewModel, IAnalyticsService analyticsService,
      IWorkfileSearchService workfileSearchService, Bus eventBus) {
    return new SavedSearchesViewModel(mruSearchTermService, appViewModel, analyticsService, workfileSearchService, eventBus);
  }
}
