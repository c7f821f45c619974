package com.belremex.cccone.views.workFile.photoDetail.fuel

import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar

/**
 * Implemented by the fuel photo detail view model to receive fuel level picks from the UI.
 */
interface IWorkfileFuelPhotoCommandHandler {
    /**
     * [onFuelLevelChanged] is called when the user selects a new [fuelLevel].
     */
    fun onFuelLevelChanged(fuelLevel: FuelLevelBar.FuelLevel)
}
