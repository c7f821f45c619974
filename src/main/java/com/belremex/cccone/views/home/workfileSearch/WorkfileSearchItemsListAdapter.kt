package com.belremex.cccone.views.home.workfileSearch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belremex.cccone.views.home.home_main.common.NoResultsView
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoRecentResultsViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.ListDataSource
import java.util.Arrays
import kotlinx.coroutines.launch

/**
 * Adapter populating the workfile search results list.
 *
 */
class WorkfileSearchItemsListAdapter(
    private val context: Context,
    private val bitmapProviderFactory: BitmapProviderFactory,
    workFileSearchItemViewModels: List<WorkFileSearchItemViewModel>
) : ListDataSource<WorkFileSearchItemViewModel>(workFileSearchItemViewModels) {
    /**
     * Indicates whether the adapter is valid
     */
    var isAdapterValid = true

    /**
     * Hash of the current list, kept so a caller can skip an update when a new list has the same
     * elements in the same order.
     */
    private var listHash: Int = computeHash(workFileSearchItemViewModels)

    /**
     * Ordinals double as the view type ids, so their count must match getViewTypeCount.
     */
    enum class ViewType {
        SearchResultItem, NoRecentResultsItem, RecentResultItem
    }

    /**
     * Replaces the items and notifies the list of the change
     *
     * @param newItems the new set of items
     */
    override fun updateItems(newItems: List<WorkFileSearchItemViewModel>) {
        // The hash is refreshed before the list is swapped so listDiffersFromCurrent always
        // compares against what is shown.
        listHash = computeHash(newItems)
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * @return the view type for the specific view
     */
    override fun getItemViewType(position: Int): Int {
        // A null entry or a NoRecentResultsViewModel maps to the placeholder type; recent-workfile
        // rows and search-result rows each report their own type.
        val item = items[position]
        return when {
            item == null || item is NoRecentResultsViewModel -> ViewType.NoRecentResultsItem.ordinal
            item.type == WorkFileSearchItemViewModel.Type.RECENT_WORKFILES -> ViewType.RecentResultItem.ordinal
            else -> ViewType.SearchResultItem.ordinal
        }
    }

    /**
     * Builds the view to be rendered to the list
     */
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        // Positions past the end get a blank, non-reused row instead of failing on the lookup.
        return if (position >= itemCount) {
            WorkfileSearchResultItemView(context, false).apply {
                clearData()
            }
        } else {
            val item: WorkFileSearchItemViewModel = requireItem(position)
            if (item is NoRecentResultsViewModel) {
                NoResultsView.createNoRecentWorkfiles(context, item)
            } else {
                val resultItem =
                    if (convertView is WorkfileSearchResultItemView) {
                        // A recycled row comes from the same view type, so it has the class this
                        // item needs.
                        convertView.apply {
                            //Prepare the view for reuse
                            prepareForReuse(isLast = false)
                        }
                    } else {
                        when (item.type) {
                            WorkFileSearchItemViewModel.Type.RECENT_WORKFILES -> {
                                RecentWorkfilesSearchResultItemView(context)
                            }

                            WorkFileSearchItemViewModel.Type.SEARCH_RESULTS -> {
                                WorkfileSearchResultItemView(context, false)
                            }
                        }
                    }

                resultItem.bindData(item, isLast = false)

                // The tag holds the photo GUID so the async download can detect that the row was
                // rebound meanwhile.
                val guid = item.searchResult.primaryPhotoGuid
                val imageView = resultItem.imageView

                //Set the item's GUID
                resultItem.tag = guid

                //Cancel any download current underway
                if (imageView.isDownloading) {
                    // A download still running for the previous item would otherwise fill this row
                    // with the wrong photo.
                    imageView.cancelDownload()
                }

                // With no GUID nothing is downloaded and the image stays as reset by
                // prepareForReuse.
                if (!guid.isNullOrEmpty()) {
                    imageView.setErrorIconDrawableRes(R.drawable.camera_error_centered)
                    imageView.setErrorBackgroundColorRes(com.belremex.cccone.R.color.primaryBg)

                    imageView.setImageProvider(bitmapProviderFactory.create(guid, true))

                    //Download the image, dropping it if the view was reused meanwhile
                    CoroutineApplicationScope.uiThreadScope.launch {
                        try {
                            // The check below runs only after the download finishes; a reused row
                            // has its tag set to another GUID or cleared to null, and null leaves
                            // the image as is.
                            imageView.beginDownloadAsync()

                            //If the tag no longer matches the GUID, the view now shows another item
                            if (resultItem.tag != null) {
                                if (guid != resultItem.tag.toString()) {
                                    //Cancel the download
                                    imageView.cancelDownload()
                                    //Clear the image view
                                    imageView.resetImage()
                                }
                            }
                        } catch (e: Exception) {
                            // Failures are traced rather than thrown, since the coroutine runs on
                            // the shared UI scope.
                            Tracer.traceError(
                                e,
                                "WorkFileSearchListAdapter: Unable to get WorkFileAttachment when loading attachment thumbnail; guid: $guid"
                            )
                        }
                    }
                }

                return resultItem
            }
        }
    }

    /**
     * @return the number of discrete view types used by the adapter
     */
    override fun getViewTypeCount(): Int {
        // Must equal the number of ViewType entries.
        return 3
    }

    /**
     * Marks this adapter as no longer valid.  Also performs standard disposal.
     */
    override fun onDispose() {
        // Cleared before the base disposal so anything checking the flag during disposal already
        // sees the adapter as invalid.
        isAdapterValid = false
        super.onDispose()
    }

    /**
     * Compares the new list to a cached hash from the last list to see if they differ
     *
     * @param newItems the new set of items for the adapter
     * @return true if the list has been changed, otherwise false
     */
    fun listDiffersFromCurrent(newItems: List<WorkFileSearchItemViewModel>): Boolean =
        listHash != computeHash(newItems)

    /**
     * Element-wise hash, so equal items in the same order give the same value; an empty list
     * hashes to 1.
     */
    private fun computeHash(items: List<WorkFileSearchItemViewModel>): Int =
        Arrays.hashCode(items.toTypedArray<WorkFileSearchItemViewModel>())
}
