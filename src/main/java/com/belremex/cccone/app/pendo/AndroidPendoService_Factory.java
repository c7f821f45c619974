/*
 * Builds AndroidPendoService instances for Dagger from two providers, the Application and an
 * IAppViewModelProvider; create wraps the providers and get hands their current values to
 * newInstance.
 */
package com.belremex.cccone.app.pendo;

import android.app.Application;

import com.belremex.cccone.app.IAppViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidPendoService_Factory implements Factory<AndroidPendoService> {
  private final Provider<Application> appProvider;

  private final Provider<IAppViewModelProvider> appViewModelProvider;

  private AndroidPendoService_Factory(
      Provider<Application> appProvider, Provider<IAppViewModelProvider> appViewModelProvider) {
    this.appProvider = appProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public AndroidPendoService get() {
    // Each call asks both providers again, app first, and constructs a new service, so whether
    // parts are shared depends on how the providers are bound.
    return newInstance(appProvider.get(), appViewModelProvider.get());
  }

  public static AndroidPendoService_Factory create(
      Provider<Application> appProvider, Provider<IAppViewModelProvider> appViewModelProvider) {
    return new AndroidPendoService_Factory(appProvider, appViewModelProvider);
  }

  public static AndroidPendoService newInstance(
      Application app, IAppViewModelProvider appViewModelProvider) {
    return new AndroidPendoService(app, appViewModelProvider);
  }
}
