package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * A repair order that the technician has clocked to on this punch
 */
@Serializable
data class TimecardResponseRepairOrder (
    val repairOrderId: Long,
    val repairOrderNumber: String,
    val laborAccountId: Int,
    val laborAccountName: String
)
