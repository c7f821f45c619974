/*
 * Builds KPIDashboardViewModel objects from three providers: an AppViewModel, a
 * ReferenceDataService and a WorkFileSearchRestApi. create wraps the providers once, and each
 * later get() pulls one value from every provider and passes them to the view model's constructor.
 * newInstance does the same with values the caller already holds.
 */
package com.belremex.cccone.views.kpi;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.workfile.WorkFileSearchRestApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KPIDashboardViewModel_Factory implements Factory<KPIDashboardViewModel> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<WorkFileSearchRestApi> workfileSearchRestApiProvider;

  private KPIDashboardViewModel_Factory(
      Provider<AppViewModel> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<WorkFileSearchRestApi> workfileSearchRestApiProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.workfileSearchRestApiProvider = workfileSearchRestApiProvider;
  }

  @Override
  public KPIDashboardViewModel get() {
    // Creates a new view model on every call. The providers are queried left to right in
    // constructor order, so an exception from one stops the ones after it from being asked.
    return new KPIDashboardViewModel(
        appViewModelProvider.get(), 
        referenceDataServiceProvider.get(), 
        workfileSearchRestApiProvider.get());
  }

  public static KPIDashboardViewModel_Factory create(
      Provider<AppViewModel> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<WorkFileSearchRestApi> workfileSearchRestApiProvider) {
    // Nothing is checked here. A null provider only surfaces as a NullPointerException on the
    // first get().
    return new KPIDashboardViewModel_Factory(
        appViewModelProvider, referenceDataServiceProvider, workfileSearchRestApiProvider);
  }

  /** Proxies to {@link KPIDashboardViewModel#KPIDashboardViewModel(AppViewModel, ReferenceDataService, WorkFileSearchRestApi) }. */
  public static KPIDashboardViewModel newInstance(
      AppViewModel appViewModel, ReferenceDataService referenceDataService, WorkFileSearchRestApi workFileSearchRestApi) {
    return new KPIDashboardViewModel(appViewModel, referenceDataService, workFileSearchRestApi);
  }
}
