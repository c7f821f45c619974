/*
 * Sets the single analytics field of a WorkfileTaskDetailFragment. create stores one
 * IAnalyticsService provider. Each injectMembers call fetches a value from it with get() and
 * writes it into the fragment through injectAnalytics. That method assigns the field directly and
 * can also be called on its own.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail;

import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileTaskDetailFragment_MembersInjector implements MembersInjector<WorkfileTaskDetailFragment> {
  private final Provider<IAnalyticsService> analyticsProvider;

  private WorkfileTaskDetailFragment_MembersInjector(Provider<IAnalyticsService> analyticsProvider) {  
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(WorkfileTaskDetailFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<WorkfileTaskDetailFragment> create(Provider<IAnalyticsService> analyticsProvider) {
    return new WorkfileTaskDetailFragment_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(WorkfileTaskDetailFragment instance, IAnalyticsService analytics) {
    instance.analytics = analytics;
  }
}
