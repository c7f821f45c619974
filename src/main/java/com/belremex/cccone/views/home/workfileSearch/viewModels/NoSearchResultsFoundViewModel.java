package com.belremex.cccone.views.home.workfileSearch.viewModels;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;

import javax.inject.Inject;

/**
 * <p>
 * Defines a view model for search results
 */
public class NoSearchResultsFoundViewModel extends WorkfileSearchBaseViewModel {

    //region Constructors

    /**
     * <p>
     * Creates a new {@link NoSearchResultsFoundViewModel} instance with the specified parents and
     * dependencies.
     *
     * @param appViewModel          The application view model
     * @param workfileSearchService The work file search service
     */
    @Inject
    public NoSearchResultsFoundViewModel(
            final AppViewModel appViewModel,
            final IWorkfileSearchService workfileSearchService) {

        // The superclass takes the service first and the view model second, the reverse of this
        // constructor's parameters.
        super(workfileSearchService, appViewModel);
    }

    //endregion Constructors

    //region IWorkfileSearchBaseViewModel Implementation

    @Override
    public void refreshContent() {


    }

    //endregion IWorkfileSearchBaseViewModel Implementation
}
