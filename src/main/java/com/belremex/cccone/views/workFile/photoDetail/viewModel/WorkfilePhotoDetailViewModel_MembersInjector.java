/*
 * Sets the analytics service on a WorkfilePhotoDetailViewModel after construction: create wraps a
 * provider, and each injectMembers call asks that provider for a service and writes it straight
 * into the view model's analyticsService field through injectAnalyticsService.
 */
package com.belremex.cccone.views.workFile.photoDetail.viewModel;

import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkfilePhotoDetailViewModel_MembersInjector<T extends WorkfilePhotoDetailViewState> implements MembersInjector<WorkfilePhotoDetailViewModel<T>> {
  // Queried once per injectMembers call, not at construction, so whatever the provider returns at
  // injection time is what the view model keeps.
  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private WorkfilePhotoDetailViewModel_MembersInjector(
      Provider<IAnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public void injectMembers(WorkfilePhotoDetailViewModel<T> instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static <T extends WorkfilePhotoDetailViewState> MembersInjector<WorkfilePhotoDetailViewModel<T>> create(
      Provider<IAnalyticsService> analyticsServiceProvider) {
    return new WorkfilePhotoDetailViewModel_MembersInjector<T>(analyticsServiceProvider);
  }

  public static <T extends WorkfilePhotoDetailViewState> void injectAnalyticsService(
      WorkfilePhotoDetailViewModel<T> instance, IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
