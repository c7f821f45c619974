/*
 * Drives the workfile search screen. run makes this controller the delegate of the view model and
 * its saved-searches model, and sets up pull-to-refresh. didUpdateData builds the list adapter on
 * the first update and afterwards only pushes the new flattened result items into it. Row taps are
 * routed by item type: quick-search items go to the saved-searches model, and workfile results go
 * to a child list controller created on the first such tap. Location changes start a background
 * refresh, and disposal releases the adapter.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListAdapter
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.databinding.WorkfileSearchViewBinding
import com.belremex.cccone.events.LocationChangedCompleted
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemViewModel
import com.belremex.cccone.views.home.viewModels.HomeViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.IMRUItemUpdatedDelegate
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.framework.core.android.async.BackgroundThreadExecutor
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkfileSearchViewController(
        activity: BaseActivity,
        view: View,
        navigator: INavigationController,
        private val rootNavigator: RootNavigator,
        var viewModel: WorkfileSearchViewModel,
        parent: ActivityViewController<*, *>,
        private val hidePII: Boolean
        ) :
    ActivityViewController<BaseActivity, View>(activity, view, navigator, parent),
    WorkfileSearchViewModel.Delegate,
    AdapterView.OnItemClickListener,
    IMRUItemUpdatedDelegate {

    internal val binding: WorkfileSearchViewBinding = WorkfileSearchViewBinding.bind(view)
    @Inject
    lateinit var bitmapProviderFactory: BitmapProviderFactory
    @Inject
    lateinit var homeViewModel: HomeViewModel
    /**
     * Stays null until the first didUpdateData. The click listener is attached in the same branch
     * that creates the adapter, so onItemClick can rely on it existing.
     */
    private var listAdapter: WorkFileSearchListAdapter? = null
    /**
     * Created on the first workfile result tap and reused for every later tap.
     */
    private var searchListViewController: WorkFileSearchListViewController? = null

    private val keyboardDelegate: KeyboardDelegate =
            object : KeyboardDelegate {
                override fun hideKeyboard() {
                    // hide the keyboard after a short delay
                    (activity as CoroutineScope).launch {
                        delay(250)
                        keyboardManager.hideKeyboard()
                    }
                }
            }

    override fun run() {
        setScreenName("search_results_screen")
        // The delegates must be set before any update arrives, or didUpdateData and onItemsUpdated
        // would not be called for it.
        viewModel.setDelegate(this)
        viewModel.savedSearchesVM.setItemsUpdatedDelegate(this)
        // Saved-search selections are reported to the injected homeViewModel, so injection has to
        // finish before run.
        viewModel.savedSearchesVM.setDelegate(this.homeViewModel)
        binding.swipeRefreshLayout.setColorSchemeResources(
                R.color.primaryBlue, R.color.primaryBlue, R.color.primaryBlue)
        binding.swipeRefreshLayout.setOnRefreshListener {
            CoroutineApplicationScope.uiThreadScope.launch {
                try {
                    // The content refresh is awaited first and the spinner is stopped before
                    // refreshAsync, so the second refresh runs without the indicator. An exception
                    // from either call also stops the spinner and shows an error.
                    viewModel.refreshContentAsync()
                    binding.swipeRefreshLayout.isRefreshing = false

                    viewModel.refreshAsync()
                } catch (e: Throwable) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    appDialog.displayError(e, "Failed to refresh search results.")
                }
            }
        }
    }

    override fun willUpdateData() {}

    override fun updateWasCancelled() {}

    /**
     * Builds the adapter and wires the list on the first call. Later calls only swap in the
     * current flattened items.
     */
    override fun didUpdateData() {
        if (listAdapter == null) {
            listAdapter =
                    WorkFileSearchListAdapter(
                            context,
                            analyticsService,
                            rootNavigator,
                            keyboardDelegate,
                            viewModel,
                            bitmapProviderFactory,
                            viewModel.flatSearchResultViewModels)
            binding.listView.adapter = listAdapter
            binding.listView.onItemClickListener = this
        } else {
            this.listAdapter!!.updateItems(viewModel.flatSearchResultViewModels)
        }
    }

    @Subscribe
    fun onLocationChangedCompleted(event: LocationChangedCompleted?) {
        // The refresh runs on a background thread, not on the event bus thread.
        BackgroundThreadExecutor.executeAsync(
                Runnable { viewModel.refreshAsync() })
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // forward event to child controller
        val item: Any = listAdapter!!.getItem(position)
        if (item is QuickSearchItemViewModel) {
            onQuickSearchItemSelected(item)
        } else if (item is WorkFileSearchItemViewModel) {
            onWorkfileSearchItemSelected(item)
        }
    }

    private fun onWorkfileSearchItemSelected(viewModel: WorkFileSearchItemViewModel) {
        if (searchListViewController == null) {
            searchListViewController =
                    WorkFileSearchListViewController.create(
                            activity,
                            LayoutInflater.from(activity)
                                    .inflate(
                                            R.layout.workfile_search_result_list_view,
                                            view as ViewGroup,
                                            false),
                            requireNavigator(),
                            this,
                            this.viewModel.workFileSearchListVM,
                            hidePII
                            )
            // The child is executed with the saved state before it is registered as a child
            // controller.
            searchListViewController!!.execute(savedInstanceState)
            addViewController(searchListViewController!!)
        }
        // Every tap is forwarded, including the one that created the child.
        searchListViewController!!.onWorkfileSearchItemSelected(viewModel)
    }

    private fun onQuickSearchItemSelected(viewModel: QuickSearchItemViewModel) {
        keyboardManager.hideKeyboard()
        // Moving focus to the root view takes it off the search input after the keyboard is
        // hidden.
        view!!.requestFocus()
        this.viewModel.savedSearchesVM.onItemSelected(viewModel)
    }

    override fun onItemsUpdated() {
        // Saved-search updates rebuild the list through the same path as a data update.
        didUpdateData()
    }

    override fun onDispose() {
        // The adapter is released before the base class disposes.
        listAdapter?.dispose()
        super.onDispose()
    }
}
