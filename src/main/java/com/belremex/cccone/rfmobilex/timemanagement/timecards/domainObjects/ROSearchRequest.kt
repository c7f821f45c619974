/*
 * Bundles search filters into one serializable request: worker and facility ids, optional search
 * terms, a result cap and a list of repair order ids.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Only quickSearchTerms has a default, so callers and decoded input may omit it; every other field
 * must be supplied.
 */
@Serializable
data class ROSearchRequest(
    val workerId: Int,
    val repairFacilityId: Int,
    val quickSearchTerms: String? = null,
    val assignedToMe: Boolean,
    val maxResultCount: Int,
    val repairOrderIds: List<Long>,
    val limitResultToRepairOrders: Boolean
)
