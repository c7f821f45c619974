/*
 * Serializable record of one SOP phase: its IDs, name, sequence, phase type and item list.
 */
package com.belremex.cccone.domainObjects.rfcloud.workfile

import kotlinx.serialization.Serializable

/**
 * Because items has a default, input without an items field still decodes, as an empty list.
 */
@Serializable
data class WorkFileSopPhase(
    val sopPhaseID: Int,
    val sopID: Int,
    val sopPhaseName: String,
    val sequence: Int,
    val sopPhaseType: SopPhaseType,
    val items: List<WorkFileSopItem> = emptyList(),
)
