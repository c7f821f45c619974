package com.belremex.cccone.views.home.workfileSearch.viewModels;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.workfile.IMruWorkfilesService;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * <p>
 * The factory for creating instances of {@link MruWorkfilesViewModel}.
 */
@SuppressWarnings("all")
public final class MruWorkfilesViewModel_Factory implements Factory<MruWorkfilesViewModel> {

    /**
     * The providers are resolved on each get(), not at construction. Every view model therefore
     * receives whatever its provider supplies at that moment, possibly a fresh or scoped object.
     */
    private final Provider<AppViewModel> appViewModelProvider;

    private final Provider<Bus> eventBusProvider;

    private final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider;

    private final Provider<IWorkfileSearchService> workfileSearchServiceProvider;

    private MruWorkfilesViewModel_Factory(
            final Provider<AppViewModel> appViewModelProvider,
            final Provider<Bus> eventBusProvider,
            final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
            final Provider<IWorkfileSearchService> workfileSearchServiceProvider) {

        this.appViewModelProvider = appViewModelProvider;
        this.eventBusProvider = eventBusProvider;
        this.mruWorkfilesServiceProvider = mruWorkfilesServiceProvider;
        this.workfileSearchServiceProvider = workfileSearchServiceProvider;
    }

    @Override
    public MruWorkfilesViewModel get() {
        // The providers are called in constructor-argument order. Keep this order the same as
        // newInstance's parameters when adding a dependency.
        return newInstance(
                this.appViewModelProvider.get(),
                this.eventBusProvider.get(),
                this.mruWorkfilesServiceProvider.get(),
                this.workfileSearchServiceProvider.get());
    }

    /**
     * <p>
     * Creates a new {@link MruWorkfilesViewModel_Factory} instance.
     *
     * @param appViewModelProvider          The application view model
     * @param eventBusProvider              The application event bus.
     * @param mruWorkfilesServiceProvider   The most recently used work files service.
     * @param workfileSearchServiceProvider The work file search service.
     * @return A new {@link MruWorkfilesViewModel_Factory}.
     */
    public static MruWorkfilesViewModel_Factory create(
            final Provider<AppViewModel> appViewModelProvider,
            final Provider<Bus> eventBusProvider,
            final Provider<IMruWorkfilesService> mruWorkfilesServiceProvider,
            final Provider<IWorkfileSearchService> workfileSearchServiceProvider) {

        // Unlike the stateless factories, each call makes a new factory, because this one holds
        // its own providers.
        return new MruWorkfilesViewModel_Factory(
                appViewModelProvider,
                eventBusProvider,
                mruWorkfilesServiceProvider,
                workfileSearchServiceProvider);
    }

    /**
     * <p>
     * Gets a new instance of the most recently used work files view model.
     *
     * @param appViewModel          The application view model.
     * @param eventBus              The application event bus.
     * @param mruWorkfilesService   The most recently used work files service.
     * @param workfileSearchService The work file search service.
     * @return A new instance of the most recently used work files view model
     */
    public static MruWorkfilesViewModel newInstance(
            final AppViewModel appViewModel,
            final Bus eventBus,
            final IMruWorkfilesService mruWorkfilesService,
            final IWorkfileSearchService workfileSearchService) {

        // This bypasses injection, so callers must pass all four dependencies themselves. The
        // constructor's parameter order must stay in step with this call.
        return new MruWorkfilesViewModel(
                appViewModel,
                eventBus,
                mruWorkfilesService,
                workfileSearchService);
    }
}
