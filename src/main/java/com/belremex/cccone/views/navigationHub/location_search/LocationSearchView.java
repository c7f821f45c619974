/*
 * A container that inflates a search box, a RecyclerView of locations and a no-results panel, and
 * exposes them to its controller. Its own methods only switch visibility: showResults and
 * showNoResults each show one of the list and the panel and hide the other, while the search box
 * is shown or hidden on its own.
 */
package com.belremex.cccone.views.navigationHub.location_search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belremex.cccone.databinding.LocationSearchViewBinding;

public final class LocationSearchView extends LinearLayout {

    private LocationSearchViewBinding binding;

    public LocationSearchView(Context context) {
        super(context);
        init(context);
    }

    public LocationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LocationSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        binding = LocationSearchViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts with the list visible and the no-results panel hidden, before any data has been
        // loaded.
        showResults();
    }

    public void showSearchBox() {
        binding.locationSearchBox.setVisibility(VISIBLE);
    }

    public void hideSearchBox() {
        binding.locationSearchBox.setVisibility(GONE);
    }

    public void showResults() {
        // GONE takes the panel out of layout, so the list gets its space.
        binding.locationSearchNoResults.setVisibility(GONE);
        binding.locationSearchItemsList.setVisibility(VISIBLE);
    }

    public void showNoResults() {
        binding.locationSearchNoResults.setVisibility(VISIBLE);
        binding.locationSearchItemsList.setVisibility(GONE);
    }

    public RecyclerView getLocationsList() {
        return binding.locationSearchItemsList;
    }

    public LocationSearchBox getSearchBox() {
        return binding.locationSearchBox;
    }

    public LinearLayout getNoResultsView() {
        return binding.locationSearchNoResults;
    }
}
