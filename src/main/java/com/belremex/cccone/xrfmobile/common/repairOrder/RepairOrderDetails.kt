/*
 * Serializable summary of a repair order by id and number, where the photo, vehicle and VIN are
 * optional and default to null.
 */
package com.belremex.cccone.xrfmobile.common.repairOrder

import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import kotlinx.serialization.Serializable

@Serializable
data class RepairOrderDetails(
    val roId: Long,
    val roNumber: String,
    val primaryPhotoGuid: String? = null,
    val vehicleInfo: Vehicle? = null,
    val vin: String? = null,
)
