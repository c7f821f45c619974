/*
 * Creates LocationBasedDataUpdateService instances for Dagger, wiring nine dependencies, among
 * them workfile and calendar services, reference data, the app view model, an Otto event bus and a
 * Pendo service. Dagger obtains the factory through create(), which only stores the providers.
 * Later, get() resolves each provider and forwards the results to newInstance, which calls the
 * constructor. No instance is cached here, so each get() builds a separate service.
 */
package com.belremex.cccone.services.location;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.services.calendar.ICalendarService;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.workfile.IMruSearchTermService;
import com.belremex.cccone.services.workfile.IMruWorkfilesService;
import com.belremex.cccone.services.workfile.ITasksServiceFactory;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationBasedDataUpdateService_Factory
    implements Factory<LocationBasedDataUpdateService> {
  /**
   * Each field holds a provider, not the dependency itself, so the dependency is not requested
   * until get() runs.
   */
  private final Provider<IWorkfileSearchService> workfileSearchServiceProvider;

  private final Provider<IMruSearchTermService> mruSearchTermServiceProvider;

  private final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider;

  private final Provider<ICalendarService> calendarServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<ITasksServiceFactory> tasksServiceFactoryProvider;

  private final Provider<IAndroidPendoService> pendoServiceProvider;

  /**
   * Private, so instances come only from create(); it stores the providers and resolves none of
   * them.
   */
  private LocationBasedDataUpdateService_Factory(
      Provider<IWorkfileSearchService> workfileSearchServiceProvider,
      Provider<IMruSearchTermService> mruSearchTermServiceProvider,
      Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
      Provider<ICalendarService> calendarServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<Bus> eventBusProvider,
      Provider<ITasksServiceFactory> tasksServiceFactoryProvider,
      Provider<IAndroidPendoService> pendoServiceProvider) {
    this.workfileSearchServiceProvider = workfileSearchServiceProvider;
    this.mruSearchTermServiceProvider = mruSearchTermServiceProvider;
    this.mruWorkfilesServiceProvider = mruWorkfilesServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.tasksServiceFactoryProvider = tasksServiceFactoryProvider;
    this.pendoServiceProvider = pendoServiceProvider;
  }

  @Override
  public LocationBasedDataUpdateService get() {
    // Providers are resolved top to bottom in this list. If one of them throws, the ones after it
    // are not resolved and no service is built.
    return newInstance(
        workfileSearchServiceProvider.get(),
        mruSearchTermServiceProvider.get(),
        mruWorkfilesServiceProvider.get(),
        calendarServiceProvider.get(),
        referenceDataServiceProvider.get(),
        appViewModelProvider.get(),
        eventBusProvider.get(),
        tasksServiceFactoryProvider.get(),
        pendoServiceProvider.get());
  }

  /**
   * Static entry point for obtaining the factory; it only forwards the nine providers to the
   * private constructor.
   */
  public static LocationBasedDataUpdateService_Factory create(
      Provider<IWorkfileSearchService> workfileSearchServiceProvider,
      Provider<IMruSearchTermService> mruSearchTermServiceProvider,
      Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
      Provider<ICalendarService> calendarServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<Bus> eventBusProvider,
      Provider<ITasksServiceFactory> tasksServiceFactoryProvider,
      Provider<IAndroidPendoService> pendoServiceProvider) {
    return new LocationBasedDataUpdateService_Factory(
        workfileSearchServiceProvider,
        mruSearchTermServiceProvider,
        mruWorkfilesServiceProvider,
        calendarServiceProvider,
        referenceDataServiceProvider,
        appViewModelProvider,
        eventBusProvider,
        tasksServiceFactoryProvider,
        pendoServiceProvider);
  }

  /**
   * Lets callers build the service directly from dependencies that are already resolved, bypassing
   * providers. get() uses it too, so both paths share the same constructor call.
   */
  public static LocationBasedDataUpdateService newInstance(
      IWorkfileSearchService workfileSearchService,
      IMruSearchTermService mruSearchTermService,
      IMruWorkfilesService mruWorkfilesService,
      ICalendarService calendarService,
      ReferenceDataService referenceDataService,
      AppViewModel appViewModel,
      Bus eventBus,
      ITasksServiceFactory tasksServiceFactory,
      IAndroidPendoService pendoService) {
    // Arguments are passed in the same order as this method's parameters, matching the service
    // constructor's signature.
    return new LocationBasedDataUpdateService(
        workfileSearchService,
        mruSearchTermService,
        mruWorkfilesService,
        calendarService,
        referenceDataService,
        appViewModel,
        eventBus,
        tasksServiceFactory,
        pendoService);
  }
}
