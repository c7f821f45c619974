/*
 * Supplies a CalendarRestApi by taking the Retrofit instance from its provider and handing it to
 * the module's provideCalendarRestApi method. The lookup and the call are repeated on every get.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.calendar.CalendarRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticatedAppModule_Companion_ProvideCalendarRestApiFactory implements Factory<CalendarRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedAppModule_Companion_ProvideCalendarRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarRestApi get() {
    return provideCalendarRestApi(retrofitProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideCalendarRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedAppModule_Companion_ProvideCalendarRestApiFactory(retrofitProvider);
  }

  public static CalendarRestApi provideCalendarRestApi(Retrofit retrofit) {
    // A caller holding a Retrofit directly can build the API without a provider. A null result
    // throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideCalendarRestApi(retrofit));
  }
}
