package com.belremex.cccone.views.home.workfileSearch.viewModels;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * <p>
 * Factory object for creating {@link NoSearchResultsFoundViewModel} instances.
 */
@SuppressWarnings("unused")
public final class NoSearchResultsFoundViewModel_Factory implements Factory<NoSearchResultsFoundViewModel> {

    //region Fields

    private final Provider<AppViewModel> appViewModelProvider;
    /**
     * Both providers are read only in get(), so each instance gets its dependencies as they are at
     * that moment.
     */
    private final Provider<IWorkfileSearchService> workfileSearchServiceProvider;

    //endregion Fields

    //region Constructors

    private NoSearchResultsFoundViewModel_Factory(
            final Provider<AppViewModel> appViewModelProvider,
            final Provider<IWorkfileSearchService> workfileSearchServiceProvider) {

        this.appViewModelProvider = appViewModelProvider;
        this.workfileSearchServiceProvider = workfileSearchServiceProvider;
    }

    //endregion Constructors

    //region Public Methods

    /**
     * <p>
     * Gets a new instance of the {@link NoSearchResultsFoundViewModel_Factory}.
     *
     * @param appViewModelProvider          The application view model provider
     * @param workfileSearchServiceProvider The workfile search service provider.
     * @return A new {@link NoSearchResultsFoundViewModel_Factory} instance.
     */
    public static NoSearchResultsFoundViewModel_Factory create(
            final Provider<AppViewModel> appViewModelProvider,
            final Provider<IWorkfileSearchService> workfileSearchServiceProvider) {

        // A new factory per call, since each one wraps its own providers.
        return new NoSearchResultsFoundViewModel_Factory(
                appViewModelProvider,
                workfileSearchServiceProvider);
    }

    /**
     * <p>
     * Creates a new {@link NoSearchResultsFoundViewModel} instance with the specified parent and
     * dependencies.
     *
     * @param appViewModel          The application view model.
     * @param workfileSearchService The workfile service.
     * @return A new instance of the {@link NoSearchResultsFoundViewModel} class.
     */
    public static NoSearchResultsFoundViewModel newInstance(
            final AppViewModel appViewModel,
            final IWorkfileSearchService workfileSearchService) {

        return new NoSearchResultsFoundViewModel(appViewModel, workfileSearchService);
    }

    //endregion Public Methods

    //region Factory<NoSearchResultsFoundViewModel> Implementation

    @Override
    public NoSearchResultsFoundViewModel get() {
        // Provider order must match newInstance's parameters, which are view model first and
        // service second.
        return newInstance(
                appViewModelProvider.get(),
                workfileSearchServiceProvider.get());
    }

    //endregion Factory<NoSearchResultsFoundViewModel> Implementation
}
