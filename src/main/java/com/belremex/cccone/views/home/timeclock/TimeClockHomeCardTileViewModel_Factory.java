/*
 * Supplies dependency-free TimeClockHomeCardTileViewModel objects through one shared factory whose
 * get() builds a new one on each call.
 */
package com.belremex.cccone.views.home.timeclock;

import dagger.internal.Factory;

public final class TimeClockHomeCardTileViewModel_Factory implements Factory<TimeClockHomeCardTileViewModel> {
  @Override
  public TimeClockHomeCardTileViewModel get() {
    return newInstance();
  }

  public static TimeClockHomeCardTileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeClockHomeCardTileViewModel newInstance() {
    return new TimeClockHomeCardTileViewModel();
  }

  /**
   * The holder defers creating the shared factory until create first touches it, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final TimeClockHomeCardTileViewModel_Factory INSTANCE = new TimeClockHomeCardTileViewModel_Factory();
  }
}
