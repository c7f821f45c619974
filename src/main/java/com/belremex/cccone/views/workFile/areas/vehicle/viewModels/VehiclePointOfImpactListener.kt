package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.views.workFile.areas.vehicle.controls.OnPoiSelectedListener

/**
 * Vehicle Point of Impact View Model listener
 */
interface VehiclePointOfImpactListener : OnPoiSelectedListener {
    /**
     * Handler for primary point of Impact
     *
     * @param position Position of the item in the Dropdown List
     * @param vm View model of the point of impact card
     */
    fun onPrimaryPoiItemClicked(position: Int, vm: VehiclePointOfImpactViewModel)

    /**
     * Handler for secondary point of Impact
     *
     * @param position Position of the item in the Dropdown List
     * @param vm View model of the point of impact card
     */
    fun onSecondaryPoiItemClicked(position: Int, vm: VehiclePointOfImpactViewModel)

    /**
     * Request to show primary point of impact bottom sheet.
     */
    fun showPrimaryPoiBottomSheet(vm: VehiclePointOfImpactViewModel)

    /**
     * Request to show secondary point of impact bottom sheet.
     */
    fun showSecondaryPoiBottomSheet(vm: VehiclePointOfImpactViewModel)
}
