/*
 * Sets the time formatter on a WorkerTaskItemViewModel after it has been built. create() keeps the
 * provider, and each injectMembers call asks it for one value and writes it through
 * injectTimeFormatter.
 */
package com.belremex.cccone.views.home.workerTasks.item;

import com.belremex.framework.core.android.tools.ITimeFormatProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkerTaskItemViewModel_MembersInjector implements MembersInjector<WorkerTaskItemViewModel> {
  private final Provider<ITimeFormatProvider> timeFormatterProvider;

  private WorkerTaskItemViewModel_MembersInjector(
      Provider<ITimeFormatProvider> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public void injectMembers(WorkerTaskItemViewModel instance) {
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }

  public static MembersInjector<WorkerTaskItemViewModel> create(
      Provider<ITimeFormatProvider> timeFormatterProvider) {
    return new WorkerTaskItemViewModel_MembersInjector(timeFormatterProvider);
  }

  /**
   * Assigns the field directly, so timeFormatter on WorkerTaskItemViewModel must stay visible to
   * this package.
   */
  public static void injectTimeFormatter(WorkerTaskItemViewModel instance,
      ITimeFormatProvider timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
