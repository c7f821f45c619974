/*
 * Builds QuickSearchViewModel instances from three providers: the app view model, the analytics
 * service and the workfile search service. get asks each provider for a value and passes the three
 * to newInstance, which calls the constructor. Instances come from create, because the constructor
 * is private.
 */
package com.belremex.cccone.views.home.home_main.quickSearch;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickSearchViewModel_Factory implements Factory<QuickSearchViewModel> {
  // The providers are kept rather than their values, so each get asks them again.
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IWorkfileSearchService> workfileSearchServiceProvider;

  private QuickSearchViewModel_Factory(Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileSearchService> workfileSearchServiceProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileSearchServiceProvider = workfileSearchServiceProvider;
  }

  // Every call builds a new view model.
  @Override
  public QuickSearchViewModel get() {
    return newInstance(appViewModelProvider.get(), analyticsServiceProvider.get(), workfileSearchServiceProvider.get());
  }

  public static QuickSearchViewModel_Factory create(Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IWorkfileSearchService> workfileSearchServiceProvider) {
    return new QuickSearchViewModel_Factory(appViewModelProvider, analyticsServiceProvider, workfileSearchServiceProvider);
  }

  // Calls the constructor directly with values already in hand; the arguments are in the
  // constructor's order.
  public static QuickSearchViewModel newInstance(AppViewModel appViewModel,
      IAnalyticsService analyticsService, IWorkfileSearchService workfileSearchService) {
    return new QuickSearchViewModel(appViewModel, analyticsService, workfileSearchService);
  }
}
