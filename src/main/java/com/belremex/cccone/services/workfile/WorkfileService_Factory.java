/*
 * Creates WorkfileService instances for Dagger from five collaborators: WorkFileRestApi,
 * IMruWorkfilesService, AppViewModel, IAnalyticsService and IClientFeatureService. get resolves
 * each provider once per call, in that order, and hands the results to newInstance, which calls
 * the constructor. The constructor is private, so the factory is only obtained through create.
 * Because nothing is cached, every get call yields a new WorkfileService.
 */
package com.belremex.cccone.services.workfile;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkfileService_Factory implements Factory<WorkfileService> {
  private final Provider<WorkFileRestApi> workFileRestApiProvider;

  private final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  /**
   * Only stores the five providers. Nothing is resolved until get runs, so creating the factory
   * does not build any dependency.
   */
  private WorkfileService_Factory(Provider<WorkFileRestApi> workFileRestApiProvider,
      Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    this.workFileRestApiProvider = workFileRestApiProvider;
    this.mruWorkfilesServiceProvider = mruWorkfilesServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
  }

  @Override
  public WorkfileService get() {
    return newInstance(workFileRestApiProvider.get(), mruWorkfilesServiceProvider.get(), appViewModelProvider.get(), analyticsServiceProvider.get(), clientFeatureServiceProvider.get());
  }

  public static WorkfileService_Factory create(
      Provider<WorkFileRestApi> workFileRestApiProvider,
      Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider) {
    return new WorkfileService_Factory(workFileRestApiProvider, mruWorkfilesServiceProvider, appViewModelProvider, analyticsServiceProvider, clientFeatureServiceProvider);
  }

  /**
   * Callers holding ready objects can use this directly. get routes through it, so both paths
   * share one constructor call.
   */
  public static WorkfileService newInstance(WorkFileRestApi workFileRestApi,
      IMruWorkfilesService mruWorkfilesService,
      AppViewModel appViewModel,
      IAnalyticsService analyticsService,
      IClientFeatureService clientFeatureService) {
    return new WorkfileService(workFileRestApi, mruWorkfilesService, appViewModel, analyticsService, clientFeatureService);
  }
}
