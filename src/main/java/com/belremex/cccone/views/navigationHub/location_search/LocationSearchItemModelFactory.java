/*
 * Builds one list item per repair facility, in input order, marking as selected each item whose id
 * equals the current facility's id. An empty list gives an empty result; both arguments are
 * dereferenced, so neither may be null.
 */
package com.belremex.cccone.views.navigationHub.location_search;

import com.belremex.cccone.views.navigationHub.RepairFacilityViewModel;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchItemModelFactory {

    public static ArrayList<LocationSearchItemModel> createNavigationItemModels( List<RepairFacilityViewModel> repairFacilities ,
                                                                                 RepairFacilityViewModel currentFacility) {


        ArrayList<LocationSearchItemModel> locationSearchItems = new ArrayList<>();
        LocationSearchItemModel searchItem;

        for (RepairFacilityViewModel repairFacility : repairFacilities) {
            searchItem = new LocationSearchItemModel(repairFacility);
            // If several facilities share the current id, every one of them starts out selected.
            if (repairFacility.getId() == currentFacility.getId() ) {
                searchItem.setSelected(true);
            }
            locationSearchItems.add( searchItem );
        }

        return locationSearchItems;
    }
}
