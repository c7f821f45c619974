/*
 * Holds one repair order search hit as a serializable value, where only the repair order id must
 * be present.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Each property except repairOrderId has a default, so decoding accepts input that lacks those
 * keys: missing text, numbers and labor accounts become null, and a missing assignedToMe becomes
 * false.
 */
@Serializable
data class ROSearchResult(
    val repairOrderId: Long,
    val repairOrderNumber: String? = null,
    val primaryPhotoGuid: String? = null,
    val hatNumber: String? = null,
    val vehicleOwnerCompanyName: String? = null,
    val vehicleOwnerFullName: String? = null,
    val vehicleVin: String? = null,
    val vehicleYear: Int? = null,
    val vehicleMake: String? = null,
    val vehicleModel: String? = null,
    val vehicleLicenseNumber: String? = null,
    val insuranceCompanyName: String? = null,
    val claimNumber: String? = null,
    val estimateGrossTotalAmount: Double? = null,
    val serviceWriterDisplayName: String? = null,
    val laborAccounts: List<ROSearchLaborAccount>? = null,
    val assignedToMe: Boolean = false
)
