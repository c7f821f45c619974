/*
 * Frame layout that inflates the hub layout into itself and exposes four of its child views. It
 * switches between location search and navigation items by setting the two children's visibility,
 * and it records which one is showing in uiState. That state stays null until one of the show
 * methods runs.
 */
package com.belremex.cccone.views.navigationHub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belremex.cccone.databinding.NavigationHubViewBinding

class NavigationHubView
@JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {

    private val binding: NavigationHubViewBinding

    // These getters read through the binding on every access.
    val userProfileView get() = binding.userProfileView
    val locationsView get() = binding.locationsView
    val navigationItemsView get() = binding.navigationItems
    val locationSearchView get() = binding.locationSearchView

    init {
        val li = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = NavigationHubViewBinding.inflate(li, this, true)
    }

    enum class NavigationHubUiState {
        LOCATION_SEARCH,
        NAVIGATION_ITEMS,
    }

    // Read by the controller to decide which way to toggle; a null value makes the toggle do
    // nothing.
    var uiState: NavigationHubUiState? = null

    fun showLocationsSearch() {
        navigationItemsView.visibility = GONE
        locationSearchView.visibility = VISIBLE

        uiState = NavigationHubUiState.LOCATION_SEARCH
    }

    fun showNavigationItems() {
        navigationItemsView.visibility = VISIBLE
        locationSearchView.visibility = GONE

        uiState = NavigationHubUiState.NAVIGATION_ITEMS
    }
}
