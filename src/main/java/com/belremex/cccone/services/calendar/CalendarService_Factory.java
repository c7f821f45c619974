/*
 * Dagger factory for CalendarService that pairs a calendar REST API provider with an AppViewModel
 * provider. get resolves both and passes them through newInstance to the constructor in that
 * order.
 */
package com.belremex.cccone.services.calendar;

import com.belremex.cccone.app.AppViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarService_Factory implements Factory<CalendarService> {
  private final Provider<CalendarRestApi> calendarRestApiProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private CalendarService_Factory(Provider<CalendarRestApi> calendarRestApiProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.calendarRestApiProvider = calendarRestApiProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public CalendarService get() {
    // Both providers are queried on each call, so every call returns a freshly constructed
    // CalendarService.
    return newInstance(calendarRestApiProvider.get(), appViewModelProvider.get());
  }

  public static CalendarService_Factory create(
      Provider<CalendarRestApi> calendarRestApiProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new CalendarService_Factory(calendarRestApiProvider, appViewModelProvider);
  }

  /**
   * Builds the service directly from resolved dependencies without going through providers.
   */
  public static CalendarService newInstance(CalendarRestApi calendarRestApi,
      AppViewModel appViewModel) {
    return new CalendarService(calendarRestApi, appViewModel);
  }
}
