/*
 * Declares two ways to change a repair facility's location, each given the previous location id,
 * which may be null, and reporting through a success callback or a failure callback that receives
 * the throwable.
 */
package com.belremex.cccone.services.location

import com.belremex.cccone.domainobjects.RepairFacility

interface ILocationBasedDataUpdateService {
    fun requestLocationUpdate(repairFacility: RepairFacility, oldLocationId: Int?, onLocationUpdateSuccess: () -> Unit, onLocationUpdateFailed: (throwable: Throwable) -> Unit)

    fun setLocation(repairFacility: RepairFacility, oldLocationId: Int?, onLocationUpdateSuccess: () -> Unit, onLocationUpdateFailed: (throwable: Throwable) -> Unit)
}
