/*
 * Dagger factory that builds ErrorReportFactoryImpl from an AppComponent provider, creating a new
 * instance on every get().
 */
package com.belremex.cccone.app.error;

import com.belremex.cccone.app.AppComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorReportFactoryImpl_Factory implements Factory<ErrorReportFactoryImpl> {
  private final Provider<AppComponent> appComponentProvider;

  public ErrorReportFactoryImpl_Factory(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public ErrorReportFactoryImpl get() {
    return newInstance(appComponentProvider.get());
  }

  public static ErrorReportFactoryImpl_Factory create(Provider<AppComponent> appComponentProvider) {
    return new ErrorReportFactoryImpl_Factory(appComponentProvider);
  }

  public static ErrorReportFactoryImpl newInstance(AppComponent appComponent) {
    // Static path for callers that already hold the AppComponent and do not need a provider.
    return new ErrorReportFactoryImpl(appComponent);
  }
}
