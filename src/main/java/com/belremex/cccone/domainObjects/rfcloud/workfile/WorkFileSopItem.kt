package com.belremex.cccone.domainObjects.rfcloud.workfile

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization: properties with defaults may be absent from the input and
 * take their default, while those without one must be present or decoding fails. historyItems
 * falls back to an empty list, and the timestamps are LocalDateTime values that carry no time
 * zone.
 */
@Serializable
data class WorkFileSopItem(

    val workfileID: Long,
    /**
     * The ID of the sop-item
     */
    val sopItemID: Int,

    val sopID: Int,

    val sopPhaseID: Int,

    val repairOrderSopItemID: Long,

    val sopItemName: String,

    val sopItemName2: String? = null,

    val sopItemDescription: String? = null,

    val sopItemDescription2: String? = null,

    val sopItemType: SopItemType,

    val sopItemStatus: WorkFileSopItemStatusType,

    val sequence: Int,

    val trainingUrl: String? = null,

    val requiredRoleID: Int? = null,

    val isMandatory: Boolean = false,

    val createdDateTime: LocalDateTime,
    val modifiedDateTime: LocalDateTime? = null,

    val repairOrderSopItemCreatedDateTime: LocalDateTime? = null,

    /**
     * The display name of the user that created the item
     */
    val createdByUserDisplayName: String? = null,
    /**
     * The id of the user that created the item
     */
    val createdByUserID: Int? = null,

    val sopItemTriggerType: SopItemTriggerType,

    val historyItems: List<SopItemHistoryEntry> = listOf()

)
