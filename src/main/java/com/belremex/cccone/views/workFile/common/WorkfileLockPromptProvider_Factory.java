/*
 * Builds a WorkfileLockPromptProvider directly from its constructor, using an analytics service
 * and the AppViewModel, both resolved on each get().
 */
package com.belremex.cccone.views.workFile.common;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkfileLockPromptProvider_Factory implements Factory<WorkfileLockPromptProvider> {
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private WorkfileLockPromptProvider_Factory(Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public WorkfileLockPromptProvider get() {
    return newInstance(analyticsServiceProvider.get(), appViewModelProvider.get());
  }

  public static WorkfileLockPromptProvider_Factory create(
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new WorkfileLockPromptProvider_Factory(analyticsServiceProvider, appViewModelProvider);
  }

  /**
   * This calls the constructor rather than a module method, and a constructor cannot yield null,
   * so there is no checkNotNullFromProvides step. create lets the graph hold the factory, while
   * newInstance builds the object from ready values.
   */
  public static WorkfileLockPromptProvider newInstance(IAnalyticsService analyticsService,
      AppViewModel appViewModel) {
    return new WorkfileLockPromptProvider(analyticsService, appViewModel);
  }
}
