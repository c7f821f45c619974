/*
 * Callbacks for the interior card, fired on taps on the production date and on the interior color.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

interface VehicleInteriorListener {
    fun onProductionDateClicked()
    fun onInteriorColorClicked(currentInteriorColor: String)
}
