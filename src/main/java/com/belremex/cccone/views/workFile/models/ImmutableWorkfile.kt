/*
 * Pairs one vehicle with an optional attachment list; each edit returns a new instance made by
 * copy().
 */
package com.belremex.cccone.views.workFile.models

import com.belremex.cccone.domainobjects.WorkFileAttachment

data class ImmutableWorkfile(val vehicle: ImmutableVehicle, val attachments: List<WorkFileAttachment>?) {
    fun copyWithVehicle(vehicle: ImmutableVehicle) = copy(vehicle = vehicle)

    /**
     * Copies the vehicle with the new plate, then the work file; attachments carry over, and null
     * clears the plate.
     */
    fun copyWithLicensePlate(licensePlate: ImmutableLicensePlate?): ImmutableWorkfile {
        return copyWithVehicle(vehicle.copy(licensePlate = licensePlate))
    }
}
