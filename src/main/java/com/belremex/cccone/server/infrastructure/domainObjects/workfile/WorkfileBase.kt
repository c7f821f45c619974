/*
 * Holds shared workfile fields for kotlinx serialization; every field has a default, so missing
 * keys deserialize as null or zero.
 */
package com.belremex.cccone.server.infrastructure.domainObjects.workfile

import kotlinx.serialization.Serializable

@Serializable
open class WorkfileBase {
    /**
     * Open, so subclasses may override it; defaults to 0.
     */
    open val itemID: Long = 0L
    val repairOrderNumber: String? = null
    val estimatorFirstName: String? = null
    val estimatorLastName: String? = null
    val estimatorDisplayName: String? = null
    val ownerFirstName: String? = null
    val ownerLastName: String? = null
    val ownerCompanyName: String? = null
    val vehicleModelName: String? = null
    val vehicleYear: Short? = null
    val vehicleMakeCode: String? = null
    val vehicleMakeName: String? = null
    val vehicleVinNumber: String? = null
}
