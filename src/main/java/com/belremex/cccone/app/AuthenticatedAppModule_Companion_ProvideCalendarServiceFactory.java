/*
 * Supplies an ICalendarService by combining a CalendarRestApi and the AppViewModel, both taken
 * from providers, in AuthenticatedAppModule.Companion.provideCalendarService. The first argument
 * has the same type that the calendar REST API factory in this package returns, so that factory's
 * output can serve as this one's input. Nothing is cached between get calls.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.calendar.CalendarRestApi;
import com.belremex.cccone.services.calendar.ICalendarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideCalendarServiceFactory implements Factory<ICalendarService> {
  private final Provider<CalendarRestApi> calendarRestApiProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private AuthenticatedAppModule_Companion_ProvideCalendarServiceFactory(
      Provider<CalendarRestApi> calendarRestApiProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.calendarRestApiProvider = calendarRestApiProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public ICalendarService get() {
    // The REST API is resolved before the AppViewModel because Java evaluates arguments left to
    // right. Both are fetched from their providers again on every call.
    return provideCalendarService(calendarRestApiProvider.get(), appViewModelProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideCalendarServiceFactory create(
      Provider<CalendarRestApi> calendarRestApiProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new AuthenticatedAppModule_Companion_ProvideCalendarServiceFactory(calendarRestApiProvider, appViewModelProvider);
  }

  public static ICalendarService provideCalendarService(CalendarRestApi calendarRestApi,
      AppViewModel appViewModel) {
    // A null from the module method raises an exception here, so callers of get never receive a
    // null calendar service.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideCalendarService(calendarRestApi, appViewModel));
  }
}
