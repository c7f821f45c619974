/*
 * Contract for a trim vehicle: make code, description text, engine name, and conversion to
 * Vehicle.
 */
package com.belremex.cccone.domainobjects.vehicle

import com.belremex.cccone.domainobjects.Vehicle

interface ITrimVehicle {
    var vehicleMakeCode: String
    fun toVehicle(vin:String): Vehicle
    fun vehicleDescription():String
    fun engineName():String
}
