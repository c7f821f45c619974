/*
 * Wraps a repair facility for the location list, copying its name for display and holding a
 * mutable selected flag that the list's data source keeps in step with the user's choice.
 */
package com.belremex.cccone.views.navigationHub.location_search;

import com.belremex.cccone.views.navigationHub.RepairFacilityViewModel;

public class LocationSearchItemModel {

    public final String name;
    public final RepairFacilityViewModel repairFacility;

    private boolean isSelected = false;

    public LocationSearchItemModel(RepairFacilityViewModel repairFacility) {
        this.repairFacility = repairFacility;
        this.name = repairFacility.name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
