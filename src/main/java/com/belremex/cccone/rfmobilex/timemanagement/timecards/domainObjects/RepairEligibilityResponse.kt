/*
 * Decodes repair-order eligibility with its teams; the two capability flags default to false when
 * missing from the payload.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class RepairEligibilityResponse (
        val isRepairOrderEligible: Boolean,
        val isAbleToDoMultipleRepairOrders: Boolean = false,
        val isAbleToDoUnassignedWork: Boolean = false,
        val teams: List<EligibleTeam>)
