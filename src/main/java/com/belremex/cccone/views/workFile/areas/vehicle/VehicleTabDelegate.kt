/*
 * Callback the vehicle tab uses to report an add-VIN click.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

interface VehicleTabDelegate {

    fun onAddVinClicked()
}
