package com.belremex.cccone.views.home.workfileSearch.viewModels;

import com.belremex.cccone.domainobjects.Repairer;
import com.belremex.cccone.domainobjects.WorkfileSearchResult;

//REGION NoRecentResultsViewModel

/**
 * <p>
 * A view model for no recent results.
 */
public final class NoRecentResultsViewModel extends WorkFileSearchItemViewModel {

    //REGION Constructors

    public NoRecentResultsViewModel(
            final WorkfileSearchResult searchResult,
            final Repairer repairer,
            final boolean hidePII) {

        // The worker id 0 only marks the item as the estimator's if the result's service writer id
        // is also 0. The placeholder also runs the full base constructor, so searchResult and
        // repairer must be non-null.
        super(searchResult, repairer, 0, hidePII);

        // Set after super() because the base constructor always makes items selectable. The
        // placeholder row must not open a workfile.
        this.isSelectable = false;
    }

    //END REGION Constructors

    //REGION Public Variables

    public static final String displayText = "No recent workfiles";

    //END REGION Public Variables

    //REGION Properties

    public String getDisplayText() {
        return displayText;
    }

    //END REGION Properties
}

//END REGION NoRecentResultsViewModel
