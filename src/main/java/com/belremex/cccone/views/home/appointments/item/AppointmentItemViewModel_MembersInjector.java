/*
 * Sets the time formatter on an AppointmentItemViewModel from a single provider. create wraps the
 * provider, and each injectMembers call asks it for a value and assigns that value through the
 * static injectTimeFormatter.
 */
package com.belremex.cccone.views.home.appointments.item;

import com.belremex.framework.core.android.tools.ITimeFormatProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppointmentItemViewModel_MembersInjector implements MembersInjector<AppointmentItemViewModel> {
  private final Provider<ITimeFormatProvider> timeFormatterProvider;

  private AppointmentItemViewModel_MembersInjector(
      Provider<ITimeFormatProvider> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public void injectMembers(AppointmentItemViewModel instance) {
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }

  public static MembersInjector<AppointmentItemViewModel> create(
      Provider<ITimeFormatProvider> timeFormatterProvider) {
    return new AppointmentItemViewModel_MembersInjector(timeFormatterProvider);
  }

  /**
   * Writes the package-visible timeFormatter field directly, with no null check, so the field
   * holds whatever the provider returned, null included.
   */
  public static void injectTimeFormatter(AppointmentItemViewModel instance,
      ITimeFormatProvider timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
