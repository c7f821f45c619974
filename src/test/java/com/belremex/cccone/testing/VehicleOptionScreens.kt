/*
 * Seeds the StandInBackend with one workfile whose vehicle the Options tab can resolve. The key
 * SV-7 links three things: the workfile's cccRefID, the standard vehicle in backend.eaas, and the
 * options stored for workfile 525. All three must change together.
 */
package com.belremex.cccone.testing

import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.domainobjects.estimating.vehicle.VehicleOptions
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import standin.backend.StandInBackend

// Options tab data for tests (the Options tab needs the facility in reference data, the vehicle service's standard
// vehicle and the estimating session's options).

/** A workfile of facility 11 whose vehicle is the standard vehicle SV-7 with option group [optionGroupCode] (the Options tab reads them). */
fun seedOptionsVehicle(backend: StandInBackend, optionGroupCode: String?) {
    // seedWorkfile returns the stored object itself, so setting cccRefID afterwards still reaches
    // what the backend serves.
    seedWorkfile(backend, 525, "J-525").vehicleInfo.cccRefID = "SV-7"
    backend.referenceData.repairFacilities.items += RepairFacilityReferenceData().apply { repairFacilityID = 11; name = "Main St" }
    backend.eaas.standardVehicles["SV-7"] = StandardVehicle(
        "SV-7", 2019, "Honda", "HO", "Civic", null, "CIV", null, null, null, null, "C", null, null, null, optionGroupCode = optionGroupCode,
    )
    backend.eaas.vehicleOptions[525] = VehicleOptions("SV-7", "VC", null, null, null, null)
}
