/*
 * String constants naming vehicle image types, returned by vehicleTypeNameForUPDImage.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

class VehicleTypeName {
    companion object {
        const val car = "car"
        const val pickup = "pickup"
        const val suv = "suv"
        const val van = "van"
    }
}
