/*
 * Converts the app's SOP work-file items and phases into the shared workfile domain types. Plain
 * fields are copied across, and each enum-like field is translated by its numeric id through
 * fromRawValue. An id with no shared counterpart throws CCCException instead of producing a
 * partial object. Phase conversion reuses the item conversion for every item, so one unmappable
 * item, or one unmappable history status, aborts the whole phase.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopPhase
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.services.toLocalDateTime

fun WorkFileSopItem.toSharedSOPItem(): com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopItem{
    // The three type lookups run before the constructor call, so a bad sopItemType, sopItemStatus
    // or sopItemTriggerType id fails fast. These local vals shadow the receiver properties of the
    // same names, and the constructor below receives the mapped values, not the app ones.
    val sopItemType = com.belremex.cccone.domainObjects.rfcloud.workfile.SopItemType.fromRawValue(sopItemType.id)
        ?: throw CCCException("Failed to map sopItemType to KMP")

    val sopItemStatus = com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopItemStatusType.fromRawValue(sopItemStatus.id)
        ?: throw CCCException("Failed to map sopItemStatus to KMP")

    val sopItemTriggerType = com.belremex.cccone.domainObjects.rfcloud.workfile.SopItemTriggerType.fromRawValue(sopItemTriggerType.id)
        ?: throw CCCException("Failed to map sopItemTriggerType to KMP")

    return com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopItem(
        workfileID = workfileID,
        sopItemID = sopItemID,
        sopID = sopID,
        sopPhaseID = sopPhaseID,
        repairOrderSopItemID = repairOrderSopItemID,
        sopItemName = sopItemName,
        sopItemName2 = sopItemName2,
        sopItemDescription = sopItemDescription,
        sopItemDescription2 = sopItemDescription2,
        sopItemType = sopItemType,
        sopItemStatus = sopItemStatus,
        sequence = sequence,
        trainingUrl = trainingUrl,
        requiredRoleID = requiredRoleID,
        isMandatory = isMandatory,
        createdDateTime = createdDateTime.toLocalDateTime(),
        modifiedDateTime = modifiedDateTime?.toLocalDateTime(),
        repairOrderSopItemCreatedDateTime = repairOrderSopItemCreatedDateTime?.toLocalDateTime(),
        createdByUserDisplayName = createdByUserDisplayName,
        createdByUserID = createdByUserID,
        sopItemTriggerType = sopItemTriggerType,
        historyItems = historyItems.map {
            // Each history entry maps its status with the same lookup and the same message as the
            // item status, so the error text does not say which one failed. An empty history list
            // gives an empty list.
            com.belremex.cccone.domainObjects.rfcloud.workfile.SopItemHistoryEntry(
                repairOrderSopItemID = it.repairOrderSopItemID,
                sopItemStatus = com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopItemStatusType.fromRawValue(it.sopItemStatus.id)
                    ?: throw CCCException("Failed to map sopItemStatus to KMP"),
                notes = it.notes,
                attachmentGuid = it.attachmentGuid,
                createdDateTime = it.createdDateTime.toLocalDateTime(),
                createdByUserID = it.createdByUserID,
                createdByDisplayName = it.createdByDisplayName,
                isPhoto = it.isPhoto,
                hasSignature = it.hasSignature
            )
        }
    )
}

fun WorkFileSopPhase.toSharedSOPPhase(): com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopPhase {
    // sopPhaseType is mapped the same way and throws on an unknown id. Items keep their list
    // order, and their sequence values pass through unchanged; nothing is re-sorted.
    return  com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopPhase(
        sopPhaseID = sopPhaseID,
        sopID = sopID,
        sopPhaseName = sopPhaseName,
        sequence = sequence,

        sopPhaseType = com.belremex.cccone.domainObjects.rfcloud.workfile.SopPhaseType.fromRawValue(sopPhaseType.id)
            ?: throw CCCException("Failed to map sopPhaseType to KMP")
        ,
        items = items.map { it.toSharedSOPItem() }
    )
}
