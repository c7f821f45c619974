package com.belremex.cccone.domainObjects.rfcloud.workfile

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/** Represents a single history entry for an SOP item. */
@Serializable
data class SopItemHistoryEntry(
    val repairOrderSopItemID: Long = 0L,
    val sopItemStatus: WorkFileSopItemStatusType,
    val notes: String? = null,
    val attachmentGuid: String? = null,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val createdDateTime: LocalDateTime? = null,
    val createdByUserID: Long = 0L,
    val createdByDisplayName: String? = null,
    val isPhoto: Boolean = false,
    val hasSignature: Boolean = false
)
