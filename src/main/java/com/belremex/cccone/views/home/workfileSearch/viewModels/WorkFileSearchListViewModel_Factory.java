package com.belremex.cccone.views.home.workfileSearch.viewModels;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.workfile.IMruSearchTermService;
import com.belremex.cccone.services.workfile.IMruWorkfilesService;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * <p>
 * The factory for creating instances of the {@link WorkFileSearchListViewModel} class.
 */
@SuppressWarnings("all")
public final class WorkFileSearchListViewModel_Factory implements Factory<WorkFileSearchListViewModel> {

    /**
     * Each provider is resolved only in get(), so every view model gets the dependencies current
     * at that moment.
     */
    private final Provider<AppViewModel> appViewModelProvider;

    private final Provider<Bus> eventBusProvider;

    private final Provider<ApplicationDialog> applicationDialogProvider;

    private final Provider<IAnalyticsService> analyticsServiceProvider;

    private final Provider<IWorkfileSearchService> workfileSearchServiceProvider;

    private final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider;

    private final Provider<IMruSearchTermService> mruSearchTermServiceProvider;

    private WorkFileSearchListViewModel_Factory(
            final Provider<AppViewModel> appViewModelProvider,
            final Provider<Bus> eventBusProvider,
            final Provider<ApplicationDialog> applicationDialogProvider,
            final Provider<IAnalyticsService> analyticsServiceProvider,
            final Provider<IWorkfileSearchService> workfileSearchServiceProvider,
            final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
            final Provider<IMruSearchTermService> mruSearchTermServiceProvider) {

        this.appViewModelProvider = appViewModelProvider;
        this.eventBusProvider = eventBusProvider;
        this.applicationDialogProvider = applicationDialogProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.workfileSearchServiceProvider = workfileSearchServiceProvider;
        this.mruWorkfilesServiceProvider = mruWorkfilesServiceProvider;
        this.mruSearchTermServiceProvider = mruSearchTermServiceProvider;
    }

    @Override
    public WorkFileSearchListViewModel get() {
        // These seven providers are passed in the same order as newInstance's parameters. Adding a
        // dependency means updating the fields, the constructor, create, this call and newInstance
        // together.
        return newInstance(
                this.appViewModelProvider.get(),
                this.eventBusProvider.get(),
                this.applicationDialogProvider.get(),
                this.analyticsServiceProvider.get(),
                this.workfileSearchServiceProvider.get(),
                this.mruWorkfilesServiceProvider.get(),
                this.mruSearchTermServiceProvider.get());
    }

    /**
     * <p>
     * Creates a new {@link WorkFileSearchListViewModel_Factory} instance.
     *
     * @param appViewModelProvider        The application view model.
     * @param eventBusProvider            The application event bus.
     * @param applicationDialogProvider   The application dialog.
     * @param analyticsServiceProvider    The analytic service.
     * @param workfileSearchServiceProvider The work file search service.
     * @param mruWorkfilesServiceProvider The most recently used workfiles.
     * @param mruSearchTermServiceProvider The most recently used search terms.
     * @return A new instance of the {@link WorkFileSearchListViewModel_Factory} class.
     */
    public static WorkFileSearchListViewModel_Factory create(
            final Provider<AppViewModel> appViewModelProvider,
            final Provider<Bus> eventBusProvider,
            final Provider<ApplicationDialog> applicationDialogProvider,
            final Provider<IAnalyticsService> analyticsServiceProvider,
            final Provider<IWorkfileSearchService> workfileSearchServiceProvider,
            final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
            final Provider<IMruSearchTermService> mruSearchTermServiceProvider) {

        // Each call makes a separate factory around the given providers. None are shared or cached
        // here.
        return new WorkFileSearchListViewModel_Factory(
                appViewModelProvider,
                eventBusProvider,
                applicationDialogProvider,
                analyticsServiceProvider,
                workfileSearchServiceProvider,
                mruWorkfilesServiceProvider,
                mruSearchTermServiceProvider);
    }

    /**
     * <p>
     * Creates a new {@link WorkFileSearchListViewModel} instance.
     *
     * @param appViewModel          The application view model.
     * @param eventBus              The application event bus.
     * @param applicationDialog     The application dialog.
     * @param analyticsService      The analytic service.
     * @param workfileSearchService The work file search service.
     * @param mruWorkfilesService   The most recently used workfiles.
     * @param mruSearchTermService  The most recently used search terms.
     * @return A new instance of the {@link WorkFileSearchListViewModel} class.
     */
    public static WorkFileSearchListViewModel newInstance(
            final AppViewModel appViewModel,
            final Bus eventBus,
            final ApplicationDialog applicationDialog,
            final IAnalyticsService analyticsService,
            final IWorkfileSearchService workfileSearchService,
            final IMruWorkfilesService mruWorkfilesService,
            final IMruSearchTermService mruSearchTermService) {

        // Direct construction with no injection. The argument order must follow the view model
        // constructor exactly, because several parameters are interface types that a swap could
        // silently mismatch.
        return new WorkFileSearchListViewModel(
                appViewModel,
                eventBus,
                applicationDialog,
                analyticsService,
                workfileSearchService,
                mruWorkfilesService,
                mruSearchTermService);
    }
}
