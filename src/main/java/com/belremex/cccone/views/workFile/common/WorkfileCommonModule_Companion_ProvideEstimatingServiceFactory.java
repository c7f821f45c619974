/*
 * Builds an IEstimatingService on request by delegating to
 * WorkfileCommonModule.Companion.provideEstimatingService. create captures six providers, and each
 * get() call pulls one value from every provider. The values go in order to the static
 * provideEstimatingService, which runs the module's code and rejects a null result. The class
 * keeps no produced service, so repeated get() calls run the module method again.
 */
package com.belremex.cccone.views.workFile.common;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory implements Factory<IEstimatingService> {
  /**
   * Supplies the work file the estimating service is built for; like the other providers, it is
   * read only when get() runs, not at construction.
   */
  private final Provider<WorkFile> workfileProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * A Provider of an EstimatingApiProvider: the field name reads like the provider type itself,
   * but get() on it yields the EstimatingApiProvider object.
   */
  private final Provider<EstimatingApiProvider> estimatingApiProvider;

  private final Provider<EstimatingSessionManager> estimatingSessionManagerProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  /**
   * Only stores the six providers; their order here matches the module method's parameters, which
   * get() relies on.
   */
  private WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory(
      Provider<WorkFile> workfileProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<EstimatingApiProvider> estimatingApiProvider,
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider) {
    this.workfileProvider = workfileProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.estimatingApiProvider = estimatingApiProvider;
    this.estimatingSessionManagerProvider = estimatingSessionManagerProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.workfileLockPromptProvider = workfileLockPromptProvider;
  }

  @Override
  public IEstimatingService get() {
    // All six provider values are fetched, left to right, before the module is called, so if any
    // provider throws, the module method never runs.
    return provideEstimatingService(workfileProvider.get(), analyticsServiceProvider.get(), estimatingApiProvider.get(), estimatingSessionManagerProvider.get(), appViewModelProvider.get(), workfileLockPromptProvider.get());
  }

  public static WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory create(Provider<WorkFile> workfileProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<EstimatingApiProvider> estimatingApiProvider,
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider) {
    return new WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory(workfileProvider, analyticsServiceProvider, estimatingApiProvider, estimatingSessionManagerProvider, appViewModelProvider, workfileLockPromptProvider);
  }

  /**
   * Proxies {@link WorkfileCommonModule.Companion#provideEstimatingService(WorkFile, IAnalyticsService, EstimatingApiProvider, EstimatingSessionManager, AppViewModel, WorkfileLockPromptProvider)}.
   */
  public static IEstimatingService provideEstimatingService(WorkFile workfile,
      IAnalyticsService analyticsService, EstimatingApiProvider estimatingApiProvider,
      EstimatingSessionManager estimatingSessionManager, AppViewModel appViewModel,
      WorkfileLockPromptProvider workfileLockPromptProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null service.
    return Preconditions.checkNotNullFromProvides(WorkfileCommonModule.Companion.provideEstimatingService(workfile, analyticsService, estimatingApiProvider, estimatingSessionManager, appViewModel, workfileLockPromptProvider));
  }
}
