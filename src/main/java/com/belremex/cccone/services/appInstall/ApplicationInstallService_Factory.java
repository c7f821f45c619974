/*
 * Dagger factory that builds an ApplicationInstallService from a settings-service provider and an
 * event-bus provider, resolving both each time get is called and handing them to the constructor.
 */
package com.belremex.cccone.services.appInstall;

import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationInstallService_Factory implements Factory<ApplicationInstallService> {
  private final Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

  private final Provider<Bus> eventBusProvider;

  private ApplicationInstallService_Factory(
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<Bus> eventBusProvider) {
    this.applicationSettingsServiceProvider = applicationSettingsServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call asks both providers again and constructs a new service; whether those providers
   * return shared instances is decided where they are bound.
   */
  @Override
  public ApplicationInstallService get() {
    return newInstance(applicationSettingsServiceProvider.get(), eventBusProvider.get());
  }

  public static ApplicationInstallService_Factory create(
      Provider<ApplicationSettingsService> applicationSettingsServiceProvider,
      Provider<Bus> eventBusProvider) {
    return new ApplicationInstallService_Factory(
        applicationSettingsServiceProvider, eventBusProvider);
  }

  /**
   * Builds the service from dependencies the caller has already resolved, without going through
   * the providers.
   */
  public static ApplicationInstallService newInstance(
      ApplicationSettingsService applicationSettingsService, Bus eventBus) {
    return new ApplicationInstallService(applicationSettingsService, eventBus);
  }
}
