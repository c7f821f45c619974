/*
 * Builds AppointmentsViewModel objects from three providers: the workfile search service, the app
 * view model and the calendar service. get takes one value from each provider, in constructor
 * order, and hands them to newInstance, which calls the constructor. create only wraps the
 * providers and resolves nothing until get is called.
 */
package com.belremex.cccone.views.home.appointments;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.calendar.ICalendarService;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppointmentsViewModel_Factory implements Factory<AppointmentsViewModel> {
    private final Provider<IWorkfileSearchService> wfSearchServiceProvider;

    private final Provider<AppViewModel> appViewModelProvider;

    private final Provider<ICalendarService> calendarServiceProvider;

    private AppointmentsViewModel_Factory(
            Provider<IWorkfileSearchService> wfSearchServiceProvider,
            Provider<AppViewModel> appViewModelProvider,
            Provider<ICalendarService> calendarServiceProvider) {
        this.wfSearchServiceProvider = wfSearchServiceProvider;
        this.appViewModelProvider = appViewModelProvider;
        this.calendarServiceProvider = calendarServiceProvider;
    }

    /**
     * Each call constructs a new view model. Whether the three dependencies are shared between
     * view models depends on what the providers return.
     */
    @Override
    public AppointmentsViewModel get() {
        return newInstance(
                wfSearchServiceProvider.get(),
                appViewModelProvider.get(),
                calendarServiceProvider.get());
    }

    /**
     * Keeps the providers in the same order the constructor and newInstance expect.
     */
    public static AppointmentsViewModel_Factory create(
            Provider<IWorkfileSearchService> wfSearchServiceProvider,
            Provider<AppViewModel> appViewModelProvider,
            Provider<ICalendarService> calendarServiceProvider) {
        return new AppointmentsViewModel_Factory(
                wfSearchServiceProvider, appViewModelProvider, calendarServiceProvider);
    }

    /**
     * Usable directly when the three dependencies are already at hand; it passes them through
     * unchanged, with no null checks.
     */
    public static AppointmentsViewModel newInstance(
            IWorkfileSearchService wfSearchService,
            AppViewModel appViewModel,
            ICalendarService calendarService) {
        return new AppointmentsViewModel(wfSearchService, appViewModel, calendarService);
    }
}
