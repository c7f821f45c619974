/*
 * Carries a vehicle update in which the vehicle, standard vehicle and VIN source may each be null,
 * and vinAttachment defaults to null. The buildSheetApplied flag must always be passed explicitly.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.views.vinScan.AddVinToWorkfileSource

data class VehicleChanged(
    val vehicle: Vehicle?,
    val standardVehicle: StandardVehicle?,
    val addVinSource: AddVinToWorkfileSource?,
    val vinAttachment: WorkFileAttachment? = null,
    val buildSheetApplied: Boolean,
)
