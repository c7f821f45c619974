/*
 * Backs one row of the quick search list: a title plus a count of cached workfiles that match it.
 * A row built from a saved search term has no services, so its count stays at zero and is hidden.
 * A row built from a QuickSearchType uses the type's display text as its title and shows its
 * count. Both constructors end in initialize, which runs updateCount with no filter. updateCount
 * wraps the cached results for the selected repair facility and counts those that
 * WorkfileSearchEngine.search matches against the title.
 */
package com.belremex.cccone.views.home.home_main.quickSearch;

import androidx.lifecycle.ViewModel;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.Repairer;
import com.belremex.cccone.domainobjects.WorkfileSearchResult;
import com.belremex.cccone.domainobjects.WorkfileSearchResults;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.belremex.cccone.services.workfile.SearchTerm;
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchEngine;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel;
import com.belremex.framework.core.common.collections.CollectionUtil;
import com.belremex.framework.core.common.collections.Predicate;

import java.util.List;

public final class QuickSearchItemViewModel extends ViewModel
{
	/**
	 * Starts at zero and changes only when cached results exist, so a refresh that finds no
	 * results keeps the last count.
	 */
	private int count;
	public final QuickSearchType quickSearchType;
	public final String title;
	boolean isCountVisible;

	/**
	 * Written only through setQuickSearchSubType; this class never reads it.
	 */
	QuickSearchType.SubType quickSearchSubType = QuickSearchType.SubType.QUICK_SEARCH_GENERIC;
	private final AppViewModel appViewModel;
	private final IWorkfileSearchService workfileSearchService;

	/**
	 * All three dependencies are left null so that updateCount always returns at once for these
	 * rows.
	 */
	public QuickSearchItemViewModel(SearchTerm copy)
	{
		appViewModel = null;
		workfileSearchService = null;
		quickSearchType = null;

		this.title = copy.term;

		// MRU items don't provide a count, so we don't want to show it.
		this.isCountVisible = false;

		initialize();
	}

	public QuickSearchItemViewModel(QuickSearchType quickSearchType, AppViewModel appViewModel, IWorkfileSearchService workfileSearchService)
	{
		this.appViewModel = appViewModel;
		this.workfileSearchService = workfileSearchService;

		this.quickSearchType = quickSearchType;
		this.title = quickSearchType.toString();

		this.isCountVisible = true;
		initialize();
	}

	private void initialize()
	{
		this.updateCount(null);
	}

	public void updateCount(Predicate<WorkfileSearchResult> searchPredicate)
	{
		// Rows without services, or a state with no selected repair facility, keep their current
		// count.
		if (appViewModel == null || appViewModel.getSelectedRepairFacility() == null || workfileSearchService == null)
		{
			return;
		}

		WorkfileSearchResults results = workfileSearchService.getCachedSearchResults(appViewModel.getSelectedRepairFacility().id);

		// With no cached results for the facility, count is left unchanged instead of being set to
		// zero.
		if (results != null)
		{
			List<WorkfileSearchResult> searchResults = results.getSearchResults();
			if (searchPredicate != null)
			{
				searchResults = (List<WorkfileSearchResult>) CollectionUtil.where(searchResults, searchPredicate);
			}
			// Read once before the lambda so that every wrapper gets the same technician flag,
			// repairer and worker id.
			boolean isUserTechnician = appViewModel.isUserTechnician();
			Repairer repairer = appViewModel.getRepairer();
			int workerId = appViewModel.getWorkerId();

			List<WorkFileSearchItemViewModel> workFileSearchItemViewModels = (List<WorkFileSearchItemViewModel>) CollectionUtil.select(searchResults, (o) -> new WorkFileSearchItemViewModel(o, repairer, workerId, isUserTechnician));

			// The title doubles as the search text. For example, 10 cached results with a
			// predicate keeping 4, of which 3 match "My Workfiles", give a count of 3.
			List<WorkFileSearchItemViewModel> matchingItems = WorkfileSearchEngine.search(workFileSearchItemViewModels, this.title);
			this.count = matchingItems.size();
		}
	}

	public int getCount()
	{
		return this.count;
	}

	public void setQuickSearchSubType(QuickSearchType.SubType quickSearchSubType)
	{
		this.quickSearchSubType = quickSearchSubType;
	}
}
