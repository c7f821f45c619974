package com.belremex.cccone.views.home.workfileSearch.domainObjects;

import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel;
import com.belremex.framework.core.common.collections.Predicate;

import java.util.Comparator;

/**
 * <p>
 * A class that describes a predefined search. This search is a filter and comparator operation
 * that is performed on the workfile search items.
 */
public final class PredefinedQuery {

    /**
     * Both parts are kept as passed, with no null check. Together they say which items a
     * predefined search keeps and how it orders them.
     */
    public final Predicate<WorkFileSearchItemViewModel> filter;
    public final Comparator<WorkFileSearchItemViewModel> comparator;

    public PredefinedQuery(
            final Predicate<WorkFileSearchItemViewModel> filter,
            final Comparator<WorkFileSearchItemViewModel> comparator) {

        this.filter = filter;
        this.comparator = comparator;
    }
}
