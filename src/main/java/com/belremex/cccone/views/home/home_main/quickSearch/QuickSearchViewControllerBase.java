/*
 * Binds the quick search layout and shows the view model's items in its list view through an
 * adapter. The binding is created in the constructor, the adapter only in run. dispose releases
 * the list view, then the adapter, then the base controller. Subclasses supply the view model
 * through getViewModel.
 */
package com.belremex.cccone.views.home.home_main.quickSearch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.cccone.databinding.QuickSearchViewBinding;
import com.belremex.framework.ui.android.ListDataSource;

import java.util.List;

public abstract class QuickSearchViewControllerBase extends ActivityViewController<Activity, View>
{
	protected final QuickSearchViewBinding binding;

	/**
	 * Null until run, so code that uses it before then must check for null.
	 */
	protected QuickSearchListAdapter listAdapter;

	protected abstract QuickSearchViewModel getViewModel();

	public ListView getListView() { return this.binding.listView; }
	public View getHeader() { return this.binding.quickSearchHeader; }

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
	public QuickSearchViewControllerBase(Activity context, View rootLayout, ActivityViewController parent)
	{
		super(context, rootLayout, parent);

		// Bound in the constructor so that getListView and getHeader work before run.
		this.binding = QuickSearchViewBinding.bind(rootLayout);
	}

	/*
	 * (non-Javadoc)
	 * @see ActivityViewController#run()
	 */
	@Override
	protected void run() throws Exception
	{
		// The icon is null here, so every row hides its image.
		this.listAdapter = new QuickSearchViewControllerBase.QuickSearchListAdapter(this.getViewModel().getItems(), null);

		this.getListView().setAdapter(this.listAdapter);
	}

	/*
	 * (non-Javadoc)
	 * @see ActivityViewController#dispose()
	 */
	@Override
	public void dispose()
	{
		// The list view goes first, then the adapter, and the base dispose runs last.
		if (this.binding.listView != null)
		{
			this.binding.listView.dispose();
		}

		if (this.listAdapter != null)
		{
			this.listAdapter.dispose();
		}

		super.dispose();
	}

	/**
	 * Adapter for the quick search list.
	 */
	public class QuickSearchListAdapter extends ListDataSource<QuickSearchItemViewModel>
	{
		/**
		 * When null, each row's image view is set to GONE.
		 */
		final Bitmap icon;

		public QuickSearchListAdapter(List<QuickSearchItemViewModel> items, Bitmap icon)
		{
			super(items);
			this.icon = icon;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			QuickSearchItemViewModel viewModel = requireItem(position);
			// The recycled convertView is passed along together with this row's view model.
			QuickSearchItemView itemView = QuickSearchItemView.create(context, convertView, viewModel);

			if (this.icon != null)
			{
				itemView.getImage().setImageBitmap(icon);
			}
			else
			{
				itemView.getImage().setVisibility(View.GONE);
			}

			return itemView;
		}
	}
}
