package com.belremex.cccone.views.home.workfileSearch.events;

import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel;

import java.util.List;

/**
 * <p>
 * Event that occurs when work file search results are updated.
 */
public class SearchItemsUpdatedEvent {

    /**
     * The list is held as passed, not copied, so changes made by the sender are seen by
     * subscribers.
     */
    public final List<WorkFileSearchItemViewModel> items;

    public SearchItemsUpdatedEvent(final List<WorkFileSearchItemViewModel> items) {

        this.items = items;
    }
}
