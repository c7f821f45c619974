/*
 * Holds the list of facilities that the location picker shows and filters it by search text. The
 * list starts as the wrapped LocationsViewModel's locations, capped at the first 50. Each search
 * refilters from that full location list, not from the previous result, and then tells the
 * delegate. The current location, location updates and the search-box switch are all read from or
 * passed through to the wrapped model.
 */
package com.belremex.cccone.views.navigationHub.location_search;

import com.belremex.cccone.views.navigationHub.RepairFacilityViewModel;
import com.belremex.cccone.views.navigationHub.locations.LocationsViewModel;
import com.belremex.framework.core.common.collections.CollectionUtil;
import com.belremex.framework.core.common.objectmodel.Action;
import com.belremex.framework.core.common.objectmodel.Action1;

import java.util.ArrayList;
import java.util.List;

public final class LocationSearchViewModel implements LocationSearchBox.LocationSearchTextDelegate {

    /**
     * The search box is offered only with more than 10 locations; with exactly 10 it stays hidden.
     */
    public static final int LOCATIONS_SEARCH_BOX_THRESHOLD = 10;
    public static final int MAX_LOCATIONS_TO_DISPLAY = 50;
    private final LocationsViewModel locationsViewModel;
    private final List<RepairFacilityViewModel> filteredLocations = new ArrayList<>();
    private LocationsChangedDelegate delegate;

    public LocationSearchViewModel(LocationsViewModel locationsViewModel) {
        this.locationsViewModel = locationsViewModel;
        setDefaultLocations(locationsViewModel.getLocations());
    }

    public RepairFacilityViewModel getCurrentLocation() {
        return locationsViewModel.getCurrentLocation();
    }

    public void requestLocationUpdate(RepairFacilityViewModel facility, Action successCallback, Action1<Throwable> failedCallback) {
        locationsViewModel.requestLocationUpdate(facility, successCallback, failedCallback);
    }

    public boolean isSearchingEnabled() {
        return locationsViewModel.getLocations().size() > LOCATIONS_SEARCH_BOX_THRESHOLD;
    }

    /**
     * Returns the internal list itself, whose contents each later search replaces in place.
     */
    public List<RepairFacilityViewModel> getRepairFacilities() {
        return filteredLocations;
    }

    public void setDefaultLocations(List<RepairFacilityViewModel> list) {
        filteredLocations.clear();
        int numOfLocations = list.size();

        // Only the first MAX_LOCATIONS_TO_DISPLAY locations are shown
        if (numOfLocations > MAX_LOCATIONS_TO_DISPLAY) {
            // With 120 locations, only the first 50 are copied; addAll copies the subList view, so
            // the result does not depend on it.
            List<RepairFacilityViewModel> threshold = list.subList(0, MAX_LOCATIONS_TO_DISPLAY);
            filteredLocations.addAll(threshold);
        } else {
            filteredLocations.addAll(list);
        }
    }

    @Override
    public void onLocationSearchTextChanged(String searchText) {
        // Matching is case-insensitive: "tx" matches a state code "TX", and "12" matches ids such
        // as 12, 120 or 312.
        String searchString = searchText.toLowerCase();
        List<RepairFacilityViewModel> locations = locationsViewModel.getLocations();
        // An empty query keeps the full location list, which is then capped like any other.
        List<RepairFacilityViewModel> searchLocations = locations;

        if (!searchString.isEmpty()) {
            // Copies the matches into a new ArrayList before capping.
            searchLocations = new ArrayList<>(CollectionUtil.where(locations, item -> {
                String name = item.name.toLowerCase();
                String id = String.valueOf(item.getId());
                String stateCode = item.stateCode.toLowerCase();
                String stateDisplayName = item.stateDisplayName.toLowerCase();
                return name.contains(searchString)
                        || id.contains(searchString)
                        || stateCode.contains(searchString)
                        || stateDisplayName.contains(searchString);
            }));
        }

        // The cap applies to matches too: 70 matches show only the first 50.
        setDefaultLocations(searchLocations);

        // Without a delegate, the list changes but nothing reloads the view.
        if (delegate != null) {
            delegate.onLocationsChanged();
        }
    }

    public void setDelegate(LocationsChangedDelegate delegate) {
        this.delegate = delegate;
    }

    public interface LocationsChangedDelegate {
        void onLocationsChanged();
    }
}
