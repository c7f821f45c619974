/*
 * Describes one phase of a repair order for kotlinx serialization; the three optional timestamps
 * use ISODateTimeWithOffsetSerializer, and input that leaves out a defaulted field decodes it as
 * null or false.
 */
package com.belremex.cccone.domainObjects.rfcloud.repairOrder

import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Only id and name have no default, so input must carry them.
 */
@Serializable
data class RepairPhase(
    val id: Long,
    val name: String,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val originalStartDateTime: LocalDateTime? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val scheduledCompleteDateTime: LocalDateTime? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val completedDateTime: LocalDateTime? = null,
    val isComplete: Boolean = false,
    val isMilestone: Boolean = false,
)
