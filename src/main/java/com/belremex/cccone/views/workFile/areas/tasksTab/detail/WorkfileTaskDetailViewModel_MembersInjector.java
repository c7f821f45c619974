/*
 * Sets the timeFormatter field of a WorkfileTaskDetailViewModel. create keeps one
 * ITimeFormatProvider provider. Every injectMembers call asks it for a value with get(), so an
 * unscoped provider may supply a fresh formatter for each view model. injectTimeFormatter writes
 * that value straight into the field without a null check.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.detail;

import com.belremex.framework.core.android.tools.ITimeFormatProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkfileTaskDetailViewModel_MembersInjector implements MembersInjector<WorkfileTaskDetailViewModel> {
  private final Provider<ITimeFormatProvider> timeFormatterProvider;

  private WorkfileTaskDetailViewModel_MembersInjector(Provider<ITimeFormatProvider> timeFormatterProvider) {  
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public void injectMembers(WorkfileTaskDetailViewModel instance) {
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }

  public static MembersInjector<WorkfileTaskDetailViewModel> create(
      Provider<ITimeFormatProvider> timeFormatterProvider) {
    return new WorkfileTaskDetailViewModel_MembersInjector(timeFormatterProvider);
  }

  public static void injectTimeFormatter(WorkfileTaskDetailViewModel instance,
      ITimeFormatProvider timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
