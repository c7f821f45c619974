/*
 * Filters and orders work-file search rows for a free-text query. search cleans and splits the
 * text with parse, then looks the rejoined terms up among the quick-search filters from
 * getPredefinedQueries. On a match it applies that filter and its comparator. Otherwise it keeps
 * only items that match every term. The result is sorted, and a sort failure is traced and the
 * list is still returned.
 */
package com.belremex.cccone.views.home.workfileSearch;

import android.text.TextUtils;

import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchType;
import com.belremex.cccone.views.home.workfileSearch.domainObjects.PredefinedQuery;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.collections.CollectionUtil;
import com.belremex.framework.core.common.exceptions.CCCException;
import com.belremex.framework.core.common.tools.DateExtensionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public final class WorkfileSearchEngine {
    /**
     * \w without the UNICODE_CHARACTER_CLASS flag covers only ASCII letters, digits and
     * underscore, so accented letters are removed too, e.g. "josé" becomes "jos".
     */
    private static final String INVALID_STRING_REGEX = "[^\\s\\w]";
    /**
     * Matches pipe, backslash, slash, underscore and hyphen; parse turns each into a space so that
     * "smith-jones" splits into the two terms "smith" and "jones".
     */
    private static final String REPLACE_STRING_REGEX = "[|\\\\/_-]";
    /**
     * Orders by lowercased lastNameOrCompany, with null treated as "" so that it sorts first. On a
     * tie, items with a first name come before those without, and two named items compare ignoring
     * case. Example: ("smith", "Ann") precedes ("Smith", null), and ("Adams", anything) precedes
     * ("smith", anything).
     */
    public static final Comparator<WorkFileSearchItemViewModel> DefaultComparator = (item1, item2) -> {
        String lhs = item1.lastNameOrCompany == null ? "" : item1.lastNameOrCompany.toLowerCase();
        String rhs = item2.lastNameOrCompany == null ? "" : item2.lastNameOrCompany.toLowerCase();

        // Missing owner names are traced but still sorted as empty strings.
        if (item1.lastNameOrCompany == null) {
            Tracer.traceError(new CCCException("no lastNameOrCompany for WF-SearchItem-VM"), "no lastNameOrCompany for WF-SearchItem-VM: " + item1.getSearchResultValues());
        }
        if (item2.lastNameOrCompany == null) {
            Tracer.traceError(new CCCException("no lastNameOrCompany for WF-SearchItem-VM"), "no lastNameOrCompany for WF-SearchItem-VM: " + item2.getSearchResultValues());
        }

        if (!lhs.equals(rhs)) {
            return lhs.compareTo(rhs);
        }
        final String fhs = item1.firstName;
        final String fis = item2.firstName;
        boolean isEmptyFhs = TextUtils.isEmpty(fhs);
        boolean isEmptyFis = TextUtils.isEmpty(fis);
        // Null and empty first names go last: when only the left one is empty, returning 1 places
        // it after the right.
        if (isEmptyFhs && isEmptyFis) {
            return 0;
        } else if (isEmptyFhs) {
            return 1;
        } else if (isEmptyFis) {
            return -1;
        }
        return fhs.compareToIgnoreCase(fis);
    };

    /**
     * Splits on single spaces, so a run of spaces or a leading space leaves empty tokens, while
     * trailing empties are dropped by split.
     */
    private static final Pattern spacePattern = Pattern.compile(" ");

    /**
     * searchText must be non-null, because parse lowercases it first.
     */
    public static List<WorkFileSearchItemViewModel> search(List<WorkFileSearchItemViewModel> items, String searchText) {
        List<String> queryTerms = parse(searchText);
        // Only text made entirely of spaces and separators arrives here empty; "" splits to one
        // empty term and goes on to matching.
        if (queryTerms.isEmpty()) {
            return new ArrayList<>();
        }

        // Rejoining gives the cleaned lowercase text without its trailing spaces, which is then
        // compared whole against the quick-search keys.
        String queryAsString = TextUtils.join(" ", queryTerms);
        PredefinedQuery predefinedQuery = getPredefinedQueries().get(queryAsString);
        final List<WorkFileSearchItemViewModel> retVal = new ArrayList<>(20);
        Comparator<WorkFileSearchItemViewModel> comparator = DefaultComparator;

        if (predefinedQuery != null) {
            // A predefined query replaces term matching entirely and supplies its own comparator,
            // which may be null.
            Collection<WorkFileSearchItemViewModel> filteredItems = CollectionUtil.where(items, predefinedQuery.filter);
            retVal.addAll(filteredItems);
            comparator = predefinedQuery.comparator;
        } else {
            retVal.addAll(items);
            // Each pass filters only the survivors of the previous pass, so an item must match
            // every term; once the list is empty, the remaining terms change nothing.
            for (String term : queryTerms) {
                final Collection<WorkFileSearchItemViewModel> filteredItems = CollectionUtil.where(retVal, item -> item.match(term));
                // The filtered collection is taken before clear(), which relies on where returning
                // a collection separate from retVal.
                retVal.clear();
                retVal.addAll(filteredItems);
            }
        }

        // A null comparator, as set for the all-workfiles query, keeps the filtered items in their
        // input order.
        if (comparator != null) {
            try {
                retVal.sort(comparator);
            } catch(IllegalArgumentException exception) {
                Tracer.traceError(exception, "IllegalArgumentException for search results: " + getListComparatorValues(retVal));
            }
        }

        return retVal;
    }

    /**
     * Builds a new map of five entries on every call. Each key is a lowercased QuickSearchType
     * toString(), so it matches the lowercased text search builds.
     */
    public static HashMap<String, PredefinedQuery> getPredefinedQueries() {
        HashMap<String, PredefinedQuery> retVal = new HashMap<>();
        retVal.put(QuickSearchType.ALL_WORKFILES.toString().toLowerCase(), new PredefinedQuery((item) -> true, null));
        retVal.put(QuickSearchType.ON_SITE.toString().toLowerCase(), new PredefinedQuery((x -> x.searchResult.isOnSite()), DefaultComparator));
        retVal.put(QuickSearchType.MY_WORKFILES.toString().toLowerCase(), new PredefinedQuery(x -> x.isEstimator, DefaultComparator));
        retVal.put(QuickSearchType.ARRIVED_TODAY.toString().toLowerCase(), new PredefinedQuery(x ->
        {
            // An item with no vehicle-in date is treated as not arrived today instead of failing;
            // the scheduled-out filter below works the same way.
            Date date = x.searchResult.getVehicleInDateTime();
            return date != null ? DateExtensionsKt.isToday(date) : false;
        }, DefaultComparator));
        retVal.put(QuickSearchType.SCHEDULED_OUT_TODAY.toString().toLowerCase(), new PredefinedQuery(x ->
        {
            Date date = x.searchResult.getVehicleOutDateTime();
            return date != null ? DateExtensionsKt.isToday(date) : false;
        }, DefaultComparator));
        return retVal;
    }

    public static List<String> parse(String title) {
        title = title.toLowerCase();
        // Runs before the deletion step; otherwise hyphens and slashes would be deleted, not split
        // on, and "smith-jones" would merge into "smithjones".
        title = title.replaceAll(REPLACE_STRING_REGEX, " ");
        // Removes any character that isn't a word character or whitespace.
        title = title.replaceAll(INVALID_STRING_REGEX, "");

        return Arrays.asList(spacePattern.split(title));
    }

    /**
     * Used only to enrich the trace message when sorting fails; entries are appended without
     * separators.
     */
    private static String getListComparatorValues(List<WorkFileSearchItemViewModel> items) {
        StringBuilder sb = new StringBuilder("[");
        for (WorkFileSearchItemViewModel vm : items) {
            sb.append(vm.getComparatorValues());
        }
        sb.append("]");
        return sb.toString();
    }
}
