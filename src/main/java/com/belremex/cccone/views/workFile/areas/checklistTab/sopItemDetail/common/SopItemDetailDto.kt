/*
 * Converts checklist items and their history entries between transfer objects and domain objects,
 * one field at a time in each direction. Each history list is converted element by element, so its
 * order and length carry over unchanged.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemHistory

fun WorkfileSopItemDto.toDomainObject(): WorkFileSopItem {
    val domain = WorkFileSopItem()
    domain.workfileID = workfileID
    domain.sopItemID = sopItemID
    domain.sopItemStatus = sopItemStatus
    domain.sopItemName = sopItemName
    domain.sopItemName2 = sopItemName2
    domain.modifiedDateTime = modifiedDateTime
    domain.sequence = sequence
    domain.sopItemDescription = sopItemDescription
    domain.sopItemDescription2 = sopItemDescription2
    domain.repairOrderSopItemID = repairOrderSopItemID
    domain.sopItemType = sopItemType
    domain.trainingUrl = trainingUrl
    domain.historyItems = historyItems.map { it.toDomainObject() }
    return domain
}

fun WorkFileSopItem.toDto() =
        WorkfileSopItemDto(
                workfileID = workfileID,
                sopItemID = sopItemID,
                sopItemStatus = sopItemStatus,
                sopItemName = sopItemName,
                sopItemName2 = sopItemName2,
                modifiedDateTime = modifiedDateTime,
                sequence = sequence,
                sopItemDescription = sopItemDescription,
                sopItemDescription2= sopItemDescription2,
                trainingUrl = trainingUrl,
                repairOrderSopItemID = repairOrderSopItemID,
                sopItemType = sopItemType,
                historyItems = historyItems.map { it.toDto() })

fun WorkFileSopItemHistory.toDto() =
        SopHistoryItemDto(
                sopItemStatus = sopItemStatus,
                notes = notes,
                attachmentGuid = attachmentGuid,
                createdByDisplayName = createdByDisplayName,
                createdDateTime = createdDateTime,
                repairOrderSopItemHistoryID =  repairOrderSopItemHistoryID)

fun SopHistoryItemDto.toDomainObject(): WorkFileSopItemHistory {
    val domain = WorkFileSopItemHistory()
    domain.sopItemStatus = sopItemStatus
    domain.createdByDisplayName = createdByDisplayName
    domain.notes = notes
    domain.attachmentGuid = attachmentGuid
    domain.createdDateTime = createdDateTime
    domain.repairOrderSopItemHistoryID = repairOrderSopItemHistoryID
    return domain
}
