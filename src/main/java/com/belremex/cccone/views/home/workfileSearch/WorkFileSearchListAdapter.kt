/*
 * Turns a mixed list of view models into the rows of the workfile search screen. getItemViewType
 * and isEnabled classify each item by its class, and getView builds the matching row: most rows
 * are built new on every call, and only search result rows reuse convertView. Saved search rows
 * need to know whether they are the last one, so the index of the last QuickSearchItemViewModel is
 * recomputed when position 0 is drawn and read by every later position. Result rows start
 * thumbnail downloads on the UI coroutine scope and use the view tag, holding the photo guid, to
 * spot a view that was rebound while loading. The create-workfile and no-results rows navigate to
 * VIN scan only when workfileSearchViewModel.canCreateWorkfile allows it.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.views.home.home_main.common.NoResultsView
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemView
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchType
import com.belremex.cccone.views.home.workfileSearch.viewModels.CreateWorkfileViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoRecentResultsViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoSearchResultsFoundViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.TipTileViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListFooterViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.CloudImageView
import com.belremex.framework.ui.android.ListDataSource

import kotlinx.coroutines.launch

/**
 * The items list is handed to ListDataSource, and the adapter reads it through getItem,
 * requireItem, items and itemCount.
 */
class WorkFileSearchListAdapter(
    private val context: Context,
    private val analyticsService: IAnalyticsService,
    private val rootNavigator: RootNavigator,
    private val keyboardDelegate: KeyboardDelegate,
    private val workfileSearchViewModel: WorkfileSearchViewModel,
    private val bitmapProviderFactory: BitmapProviderFactory,
    items: List<ViewModel>
) : ListDataSource<ViewModel>(items) {

    /**
     * Holds -1 when no saved search row exists, so no position compares equal to it and no row is
     * marked as last.
     */
    private var indexOfLastSavedSearch: Int = -1

    /**
     * The adapter view type contract needs every id returned by getItemViewType to lie in 0 until
     * this count, so 9 must cover every WorkfileSearchViewType id used below.
     */
    override fun getViewTypeCount(): Int {
        return 9
    }

    override fun getItemViewType(position: Int): Int {
        val viewModel = getItem(position)
        // Both NoRecentResultsViewModel and NoSearchResultsFoundViewModel map to NoSearchResults,
        // which matches getView building the same NoSearchResultsView for both.
        return when (viewModel) {
            is TipTileViewModel -> WorkfileSearchViewType.TipTile.id
            is QuickSearchItemViewModel -> WorkfileSearchViewType.SavedSearches.id
            is NoRecentResultsViewModel -> WorkfileSearchViewType.NoSearchResults.id
            is CreateWorkfileViewModel -> WorkfileSearchViewType.CreateWorkfile.id
            is NoSearchResultsFoundViewModel -> WorkfileSearchViewType.NoSearchResults.id
            is WorkFileSearchListViewModel -> WorkfileSearchViewType.WorkfileSearchResultItemHeader.id
            is WorkFileSearchItemViewModel -> WorkfileSearchViewType.WorkfileSearchResultItem.id
            is WorkFileSearchListFooterViewModel -> WorkfileSearchViewType.WorkfileSearchResultItemFooter.id

            else -> {
                // Unknown models get the Empty type, and getView gives them a blank View.
                WorkfileSearchViewType.Empty.id // unsupported
            }
        }
    }

    /**
     * Tip tiles, headers, footers and the create-workfile row can't be selected as list items; the
     * create row's button handles its own clicks.
     */
    override fun isEnabled(position: Int): Boolean {
        return when (getItem(position)) {
            is TipTileViewModel -> false
            is WorkFileSearchListViewModel -> false
            is WorkFileSearchListFooterViewModel -> false
            is CreateWorkfileViewModel -> false

            else -> super.isEnabled(position)
        }
    }

    override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {

        val viewModel = requireItem(index)

        // Update index of last quick search item
        if (index == 0) {
            // The scan runs once per pass, starting from the first row, rather than once for every
            // row, so later positions read the value set here.
            updateLastSavedSearchIndex()
        }

        // With items [tip, saved, saved, header], the scan stores 2, so only index 2 gets
        // isLastSavedSearch = true.
        val isLastSavedSearch = index == indexOfLastSavedSearch

        return when (viewModel) {
            is NoRecentResultsViewModel -> {
                getNoSearchResultsView()
            }
            is TipTileViewModel -> {
                WorkfileSearchResultTipTileView.create(context, viewModel)
            }
            is QuickSearchItemViewModel -> {
                getQuickSearchItemView(context, viewModel, isLastSavedSearch)
            }
            is NoSearchResultsFoundViewModel -> {
                getNoSearchResultsView()
            }
            is CreateWorkfileViewModel -> {
                getCreateWorkfileView()
            }
            is WorkFileSearchListFooterViewModel -> {
                getWorkFileSearchListFooterView()
            }
            is WorkFileSearchItemViewModel -> {
                getWorkfileSearchItemView(convertView, viewModel, index)
            }
            is WorkFileSearchListViewModel -> {
                getWorkfileSearchHeaderView(viewModel)
            }

            else -> {
                // Returns directly from getView with a plain empty View for unsupported models.
                return View(context)
            }
        }

    }

    private fun updateLastSavedSearchIndex() {

        // Locks on items while it is scanned, so the loop reads the list under that monitor.
        synchronized(items) {
            var lastSearch = -1
            // The loop never stops early and overwrites lastSearch on each match, so it ends on
            // the highest index; saved searches at 1 and 3 give 3.
            for (i in 0 until this.items.size) {
                val item = items[i]
                if (item is QuickSearchItemViewModel) {
                    lastSearch = i
                }
            }

            indexOfLastSavedSearch = lastSearch
        }

    }

    private fun getQuickSearchItemView(
        context: Context,
        viewModel: QuickSearchItemViewModel,
        isLastSavedSearch: Boolean
    ): View {

        // Marks the model as a saved-search subtype before the item view is built from it.
        viewModel.setQuickSearchSubType(QuickSearchType.SubType.SAVED_SEARCHES)

        val view: QuickSearchItemView? = QuickSearchItemView.create(context, null, viewModel)
        // Wraps the quick search row in a SavedSearchView, which receives the last-row flag; the
        // `!!` below throws if create returns null.
        val savedSearchView = SavedSearchView(context, isLast = isLastSavedSearch)
        savedSearchView.addView(view!!)

        return savedSearchView
    }

    private fun getNoRecentWorkfilesView(
        context: Context,
        viewModel: NoRecentResultsViewModel
    ): View {
        // Inflates the tile_content layout and puts the no-recent-workfiles content inside its
        // shadowFrame group.
        val tileView = View.inflate(context, R.layout.tile_content, null) as ViewGroup
        val shadowFrame = tileView.findViewById<ViewGroup>(R.id.shadowFrame)
        shadowFrame.addView(NoResultsView.createNoRecentWorkfiles(context, viewModel))

        return tileView
    }

    private fun getWorkfileSearchHeaderView(viewModel: WorkFileSearchListViewModel): WorkfileSearchListHeaderView {
        val view = WorkfileSearchListHeaderView(context)
        view.setText(viewModel.searchLabelText)
        return view
    }

    private fun getWorkfileSearchItemView(
        convertView: View?,
        viewModel: WorkFileSearchItemViewModel,
        index: Int
    ): WorkfileSearchResultItemView {

        // Only one row gets the bottom divider: with 10 items, index 7 (10 - 3) does.
        val showBottomDivider: Boolean = index == (itemCount - 3)

        var view: WorkfileSearchResultItemView

        // Use cached view if possible.
        if (convertView != null && convertView is WorkfileSearchResultItemView) {
            // A reused row is reset with the new divider flag before it is rebound.
            view = convertView
            view.prepareForReuse(showBottomDivider)
        } else {
            view = WorkfileSearchResultItemView(context, showBottomDivider)
        }

        view.bindData(viewModel, showBottomDivider)

        val imageGuid = viewModel.searchResult.primaryPhotoGuid
        val imageView: CloudImageView = view.imageView

        //Cancel download if one is already in progress
        if (imageView.isDownloading) {
            imageView.cancelDownload()
        }

        //Set the tag to be used later since we will only do async work if it is valid
        view.tag = imageGuid

        // TextUtils.isEmpty is true for null and "", so rows without a photo guid skip the image
        // setup and the download.
        if (!TextUtils.isEmpty(imageGuid)) {

            //Configure the error appearance and the image source
            view.imageView.apply {
                this.setErrorIconDrawableRes(com.belremex.framework.ui.R.drawable.camera_error_centered)
                setErrorBackgroundColorRes(R.color.primaryBg)
                // imageGuid can't be null here because the isEmpty check above failed, so the `!!`
                // holds.
                setImageProvider(bitmapProviderFactory.create(imageGuid!!, true))
            }

            // Get attachment image
            CoroutineApplicationScope.uiThreadScope.launch {
                // Get attachment image
                try {
                    view.imageView.beginDownloadAsync()
                } catch (e: Exception) {
                    Tracer.traceError(
                        e,
                        "WorkFileSearchListAdapter: Unable to get WorkFileAttachment when loading attachment thumbnail; guid: $imageGuid"
                    )
                    return@launch
                }

                // Confirm no new view is active since async operations can be slow
                try {
                    // After the download, a tag that no longer matches this guid means the view
                    // was rebound to another row, so its download is cancelled and its image
                    // reset. A null tag skips this check.
                    if (view.tag != null && view.tag.toString() != imageGuid) {
                        view.imageView.cancelDownload()
                        view.imageView.resetImage()
                    }
                } catch (e: Exception) {
                    Tracer.traceError(
                        e,
                        "WorkFileSearchListAdapter: Unable to get WorkFileAttachment when loading attachment thumbnail; guid: $imageGuid"
                    )
                }
            }
        }

        return view
    }

    private fun getWorkFileSearchListFooterView(): WorkfileSearchListFooterView {
        return WorkfileSearchListFooterView(context)
    }

    private fun getCreateWorkfileView(): CreateWorkfileItemView {
        val view = CreateWorkfileItemView(context)

        view?.let {
            // A tap hides the keyboard, logs a Search analytics event, then navigates to VIN scan.
            it.button.setOnClickListener {
                // Dismiss Keyboard
                keyboardDelegate.hideKeyboard()
                analyticsService.trackEvent("Search", "create_workfile_selected", "")

                rootNavigator.navTo(NavigationTarget.VIN_SCAN)

            }
            // Without create permission, the listener stays attached but the button is removed
            // from the layout.
            if (!workfileSearchViewModel.canCreateWorkfile) {
                it.button.visibility = View.GONE
                it.button.visibility = View.GONE
            }
        }

        return view

    }

    private fun getNoSearchResultsView(): NoSearchResultsView {
        // The view is told to hide its button when creation isn't allowed, and the VIN scan
        // listener is attached only when it is.
        val view = NoSearchResultsView(context, hideCreateWorkfileButton = !workfileSearchViewModel.canCreateWorkfile)

        view?.let {
            if (workfileSearchViewModel.canCreateWorkfile) {
                it.button.setOnClickListener {
                    rootNavigator.navTo(NavigationTarget.VIN_SCAN)
                }
            }
        }

        return view
    }

}
