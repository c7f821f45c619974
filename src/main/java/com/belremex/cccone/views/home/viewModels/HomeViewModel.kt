package com.belremex.cccone.views.home.viewModels

import android.os.Bundle

import com.belremex.cccone.app.ui.IRefreshableContent
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.feedback.IAppReviewService
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.objectModel.IInstanceStateRestorable

import java.lang.ref.SoftReference

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

private const val IS_SEARCH_RESULTS_DISPLAYED_KEY = "isSearchResultsDisplayed"
private const val SEARCH_TEXT_KEY = "searchText"

/**
 * A view model for the home page.
 */
class HomeViewModel(
    tiles: List<TileViewModel>,
    private val appReviewService: IAppReviewService,
    private val networkConnectivityService: NetworkConnectivityService,
    private val clientFeatureService: IClientFeatureService
) : TileLayoutViewModelBase(), IInstanceStateRestorable,
    QuickSearchViewModel.Delegate {

    /**
     * Held softly so the view model never keeps its delegate alive; the delegate may be collected,
     * and callers must tolerate a null from the getter.
     */
    private var delegateRef: SoftReference<HomeViewModelDelegate>? = null
    var isSearchResultsDisplayed: Boolean = false
    var searchText: String = ""
    var searchPlaceHolderText: String = "Search workfiles"

    init {
        tiles.let {
            // A copy of the list is passed, so later changes to the caller's list do not reach the
            // tiles.
            setTiles(ArrayList(it))
        }
    }

    var delegate: HomeViewModelDelegate?
        get() {
            return delegateRef?.get()
        }
        set(value) {
            // Assigning null throws here, so the delegate can be replaced but never cleared
            // through this setter.
            val newRef = SoftReference(value!!)
            delegateRef = newRef
        }

    override fun onQuickSearchItemSelected(item: QuickSearchItemViewModel) {
        searchText = item.title
        // The text is stored first so that it survives a state save even if no delegate is
        // attached.
        delegate?.updateSearchText(searchText)
    }

    override fun getRefreshableContentList(): List<IRefreshableContent<*>> {
        return tiles.filterIsInstance<IRefreshableContent<*>>()
    }

    override fun saveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_SEARCH_RESULTS_DISPLAYED_KEY, isSearchResultsDisplayed)
        outState.putString(SEARCH_TEXT_KEY, searchText)
    }

    override fun restoreInstanceState(savedState: Bundle?) {
        // With no saved state the current values stay as they are, so a fresh screen keeps an
        // empty search and hidden results.
        if(savedState == null) return

        isSearchResultsDisplayed = savedState.getBoolean(IS_SEARCH_RESULTS_DISPLAYED_KEY, false)
        // The default is an empty string, so a bundle missing this key still yields a non-null
        // search text.
        searchText = savedState.getString(SEARCH_TEXT_KEY, "")
    }

    /**
     * Determines if the app review is enabled
     * @return True if the review is enabled
     */
    fun isAppReviewEnabled() : Boolean{
        // The feature is looked up by a fixed identifier; changing the string checks a different
        // client feature.
        return clientFeatureService.isClientFeatureEnabled("d8f28f40-cdf6-4ce0-b81b-3eb95ef54817")
    }

    /**
     * Determines if the app review dialog should be shown.
     * @param timeSinceHomeLoaded The time since home was loaded to ensure we only show review dialog after a minute has passed
     * @return True if it should be shown
     */
    fun shouldShowAppReview(timeSinceHomeLoaded: Duration): Boolean{
        //Only show the app review if we have been on home page for a minimum of time and have internet
        if(timeSinceHomeLoaded.seconds < 60 || !networkConnectivityService.isDeviceOnline){
            // Anything under 60 whole seconds counts as too soon, for example 59.9 seconds reads
            // as 59 and returns false.
            return false
        }

        // Show the review if no review date is set or the set date has passed
        val reviewDate = appReviewService.nextAppReviewDate
        // A missing review date means no review has been scheduled, so the dialog may show.
        return reviewDate?.isBefore(LocalDateTime.now()) ?: true
    }
}
