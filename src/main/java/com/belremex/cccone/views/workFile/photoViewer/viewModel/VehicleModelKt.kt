/*
 * Copies every field of a VehicleModel into a new Vehicle, mapping vinNumber onto vin and keeping
 * the other names. Inside apply the Vehicle is the receiver, so the this@toVehicle qualifier is
 * what reads the model. Unqualified names would assign the Vehicle's properties to themselves.
 */
package com.belremex.cccone.views.workFile.photoViewer.viewModel

import com.belremex.cccone.domainobjects.Vehicle

fun VehicleModel.toVehicle() = Vehicle().apply {
    cccRefID = this@toVehicle.cccRefID
    typeCode = this@toVehicle.typeCode
    vin = this@toVehicle.vinNumber
    year = this@toVehicle.year
    primaryPOI = this@toVehicle.primaryPOI
    secondaryPOI = this@toVehicle.secondaryPOI
    productionDate = this@toVehicle.productionDate
    isDrivable = this@toVehicle.isDrivable
    condition = this@toVehicle.condition
    fuelLevel = this@toVehicle.fuelLevel
    interiorColor = this@toVehicle.interiorColor
    exteriorColor = this@toVehicle.exteriorColor
    trimCode = this@toVehicle.trimCode
    paintCode = this@toVehicle.paintCode
    licensePlateStateCode = this@toVehicle.licensePlateStateCode
    licensePlateNumber = this@toVehicle.licensePlateNumber
    mileageIn = this@toVehicle.mileageIn
    licensePlateExpirationDate = this@toVehicle.licensePlateExpirationDate
}
