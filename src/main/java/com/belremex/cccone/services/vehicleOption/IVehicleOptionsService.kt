/*
 * Declares the suspending contract for loading a vehicle's option groups and for saving the option
 * and package codes a user selected for a work file.
 */
package com.belremex.cccone.services.vehicleOption

import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionGroup

interface IVehicleOptionsService {
    suspend fun getVehicleOptions(vehicle: Vehicle): List<VehicleOptionGroup>
    suspend fun saveSelectedOptions(
        options: List<String>,
        packages: List<String>,
        workfile: WorkFile,
        userId: Long,
        repairerId: Int,
        repairFacilityId: Int
    )
}
