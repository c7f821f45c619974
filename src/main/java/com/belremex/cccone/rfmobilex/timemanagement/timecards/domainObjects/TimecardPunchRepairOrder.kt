/*
 * Holds the repair order attached to a timecard punch as a serializable value, built from a
 * TimecardResponseRepairOrder through the companion factory.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class TimecardPunchRepairOrder(
    val repairOrderId: Long,
    val repairOrderNumber: String,
    val laborAccountId: Int? = null,
    val laborAccountName: String,
) {
    companion object {
        /**
         * Copies all four fields one to one, with no checks or defaults applied.
         */
        fun fromResponseRepairOrder(responseRO: TimecardResponseRepairOrder): TimecardPunchRepairOrder {
            return TimecardPunchRepairOrder(
                repairOrderId = responseRO.repairOrderId,
                repairOrderNumber = responseRO.repairOrderNumber,
                laborAccountId = responseRO.laborAccountId,
                laborAccountName = responseRO.laborAccountName,
            )
        }
    }
}
