package com.belremex.cccone.views.home.home_main.quickSearch;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.cccone.views.home.viewModels.HomeViewModel;
import com.belremex.framework.core.android.async.UIThreadExecutor;
import com.belremex.framework.core.android.tools.ContractUtils;

import javax.inject.Inject;

/**
 * Wires the quick search list to its view model: clicks go to the view model, and item updates
 * refresh the list.
 */
public class QuickSearchViewController extends QuickSearchViewControllerBase
		implements android.widget.AdapterView.OnItemClickListener, QuickSearchViewModel.ItemsUpdatedDelegate
{
	@Inject
	protected QuickSearchViewModel viewModel;

	@Inject
	HomeViewModel homeViewModel;

	/**
	 * Constructs an instance of the class.
	 *
	 * @param context
	 * 		The context to use.
	 * @param rootLayout
	 * 		The activity root layout.
	 * @param parent
	 * 		The parent view controller, if any.
	 */
	public QuickSearchViewController(Activity context, View rootLayout, ActivityViewController parent)
	{
		super(context, rootLayout, parent);
	}

	/*
	 * (non-Javadoc)
	 * @see ActivityViewController#run()
	 */
	@Override
	protected void run() throws Exception
	{
		// The base run creates listAdapter and sets it on the list, so it has to finish before the
		// click listener and update delegate rely on it.
		super.run();

		this.getHeader().setVisibility(View.VISIBLE);

		// The home view model receives the view model's delegate callbacks; this controller gets
		// the item update notices.
		this.getViewModel().setDelegate(homeViewModel);
		this.getViewModel().setItemsUpdatedDelegate(this);

		this.getListView().setOnItemClickListener(this);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewControllerBase#getViewModel()
	 */
	@Override
	protected QuickSearchViewModel getViewModel()
	{
		return this.viewModel;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Set the selected item into the view model.
		if (this.listAdapter != null)
		{
			// requireNotNull makes a null item at the clicked position fail here instead of inside
			// the view model.
			this.getViewModel().onItemSelected(ContractUtils.requireNotNull(this.listAdapter.getItem(position)));
		}
	}

	@Override
	public void onQuickSearchItemsUpdated()
	{
		if (this.listAdapter != null)
		{
			// The notice may come from any thread, but notifyDataSetChanged has to run on the UI
			// thread.
			UIThreadExecutor.execute(() -> this.listAdapter.notifyDataSetChanged());
		}
	}
}
