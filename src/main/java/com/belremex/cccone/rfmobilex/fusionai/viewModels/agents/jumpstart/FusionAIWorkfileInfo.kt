/*
 * Serializable record of one workfile, holding its owner, optional photo, vehicle, and fixed
 * default message and claim text.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import kotlinx.serialization.Serializable

@Serializable
data class FusionAIWorkfileInfo(
    val message: String = "Here's your workfile.  The preliminary estimate total is $892.11",
    val workfileId: Long,
    val ownerName: String,
    val primaryPhoto: String? = null,
    val vehicle: Vehicle,
    val claimInfo: String = "Claim# CA-90191-L"
) {
    /**
     * Rebuilt on every read from year, make and model joined by spaces; with no backing field, it
     * is left out of serialized output.
     */
    val vehicleDetails: String
        get() = "${vehicle.year} ${vehicle.makeName} ${vehicle.modelName}"
}
