/*
 * Drives the recent-workfiles card: items come from the injected MruWorkfilesViewModel, are tagged
 * as recent workfiles, and fill a list capped at five unless see-more is expanded. New lists
 * arrive via didUpdateSearchItems, pass through updateItems, then configureSeeMoreView under the
 * adapter's syncRoot. Expansion survives through a bundle key and a preference flag set when
 * MainActivity stops; run folds both into restoreExpanded, applied once.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.databinding.RecentWorkfilesViewBinding
import com.belremex.cccone.views.home.home_main.common.ExpandableCardArrowView
import com.belremex.cccone.views.home.workfileSearch.viewModels.MruWorkfilesViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.main.MainActivity
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController

import javax.inject.Inject

/**
 * Bundle key written in onSaveInstanceState and read both in run and onRestoreInstanceState.
 */
private const val RECENT_WORKFILES_EXPAND_KEY: String = "recent_wf_expand_key"

class RecentWorkfilesViewController(
    activity: BaseActivity,
    view: View,
    navigationController: INavigationController,
    parent: ActivityViewController<*, *>,
    hidePII: Boolean
) : WorkFileSearchListViewController(activity, view, navigationController, parent, null, hidePII),
    MruWorkfilesViewModel.Delegate, ExpandableCardArrowView.Delegate {

    @Inject
    lateinit var mruWorkfilesViewModel: MruWorkfilesViewModel

    @Inject
    lateinit var preferences: IRFSharedPreferences

    private val binding: RecentWorkfilesViewBinding = RecentWorkfilesViewBinding.bind(view)
    private val seeMoreView = binding.seeMoreView

    /**
     * True only when the last configuration had more than five items, so toggling can take
     * subList(0, 5).
     */
    private var isSeeMoreExpandable: Boolean = false
    private var isSeeMoreExpanded: Boolean = false


    /**
     * One-shot request to open expanded at the next configuration with more than five items;
     * cleared once applied.
     */
    private var restoreExpanded = false

    /**
     * textView and listView must be assigned before the adapter is built and attached, and the
     * delegate is registered so later list changes reach didUpdateSearchItems.
     */
    override fun run() {
        textView = binding.textView
        listView = binding.listView

        mruWorkfilesViewModel.setDelegate(this)
        val newBands = mruWorkfilesViewModel.searchItems

        textView.text = mruWorkfilesViewModel.searchLabelText
        listAdapter = WorkfileSearchItemsListAdapter(context, bitmapProviderFactory, newBands)
        listView.adapter = listAdapter

        savedInstanceState?.let { savedState ->
            restoreExpanded = savedState.getBoolean(RECENT_WORKFILES_EXPAND_KEY, false)
            // Removing the key consumes the saved value instead of leaving it in the bundle.
            savedState.remove(RECENT_WORKFILES_EXPAND_KEY)
        }

        // The flag written by persistExpandedState is consumed and cleared here.
        if (preferences.isRecentWorkfilesExpanded) {
            restoreExpanded = true
            preferences.clearRecentWorkfilesExpanded()
        }

        configureItemData(newBands)

        seeMoreView.delegate = this
        configureSeeMoreView(newBands)
    }

    override fun getViewModel(): MruWorkfilesViewModel {
        return mruWorkfilesViewModel
    }

    override fun didUpdateSearchItems(newItems: List<WorkFileSearchItemViewModel>) {
        updateItems(newItems)
    }

    /**
     * Reconfigures only when the adapter is still valid and the list actually differs;
     * notifyDataSetChanged runs after the adapter holds the new items.
     */
    @Synchronized
    fun updateItems(newItems: List<WorkFileSearchItemViewModel>) {
        listAdapter?.let { adapter ->
            if (adapter.isAdapterValid && adapter.listDiffersFromCurrent(newItems)) {
                configureItemData(newItems)
                configureSeeMoreView(newItems)

                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onWorkfileLaunched() {
        analyticsService.trackEvent("Home", "recent_workfiles_home_selected", "")
    }

    //region Adapter

    private fun configureItemData(newItems: List<WorkFileSearchItemViewModel>) {
        for (itemModel in newItems) {
            itemModel.type = WorkFileSearchItemViewModel.Type.RECENT_WORKFILES
        }
    }

    //endregion

    //region SeeMoreView

    /**
     * Reconfigures the [binding]'s seeMoreView.
     */
    private fun configureSeeMoreView(newItems: List<WorkFileSearchItemViewModel>) {
        val adapter = listAdapter ?: return

        synchronized(adapter.syncRoot) {
            // Example: 3 items show in full with see-more hidden; 8 items with no restore pending
            // show the first five, with see-more visible but collapsed.
            if (newItems.size <= 5) {
                isSeeMoreExpandable = false
                seeMoreView.configureInvisible()
                adapter.updateItems(newItems)
            } else if (restoreExpanded) {
                restoreExpanded = false
                isSeeMoreExpandable = true
                isSeeMoreExpanded = true
                seeMoreView.configureVisible()
                seeMoreView.expand()
                adapter.updateItems(newItems)
            } else if (isSeeMoreExpanded) {
                isSeeMoreExpandable = true
                seeMoreView.configureVisible()
                seeMoreView.expand()
                adapter.updateItems(newItems)
            } else {
                isSeeMoreExpandable = true
                seeMoreView.configureVisible()
                adapter.updateItems(newItems.subList(0, 5))
            }
        }
    }

    /**
     * Reads the view model's current items, so expanding shows its latest full list.
     */
    override fun onExpandClicked() {
        val adapter = listAdapter ?: return
        val newItems = mruWorkfilesViewModel.searchItems

        // Clicks do nothing while the list has five or fewer items.
        if (isSeeMoreExpandable) {
            synchronized(adapter.syncRoot) {
                if (isSeeMoreExpanded) {
                    adapter.updateItems(newItems.subList(0, 5))
                    seeMoreView.collapse()
                } else {
                    adapter.updateItems(newItems)
                    seeMoreView.expand()
                }
            }

            isSeeMoreExpanded = !isSeeMoreExpanded
        }
    }

    //endregion

    //region Lifecycle

    override fun onActivityResumed(activity: Activity) {
        // Only MainActivity events matter; resuming redraws the list from the adapter's data.
        if (activity is MainActivity) {
            listAdapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            persistExpandedState()
        }
    }

    /**
     * Only sets the flag; run clears it after reading.
     */
    private fun persistExpandedState() {
        if (isSeeMoreExpanded) {
            preferences.setRecentWorkfilesExpanded()
        }
    }

    override fun onDispose() {
        mruWorkfilesViewModel.dispose()
        super.onDispose()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        restoreExpanded = savedInstanceState?.getBoolean(RECENT_WORKFILES_EXPAND_KEY) ?: false
    }

    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)

        outBundle.putBoolean(RECENT_WORKFILES_EXPAND_KEY, isSeeMoreExpanded)
    }

    //endregion

    //region Search item callbacks
    override fun willUpdateSearchItems() = Unit
    /**
     * These callbacks are no-ops; list changes arrive only through didUpdateSearchItems.
     */
    override fun updateWasCanceled() = Unit
    override fun onSearchItemsUpdated(items: List<WorkFileSearchItemViewModel>) = Unit
    //endregion
}
