/*
 * Extension helpers for WorkFileSopItem that copy an updated item's state onto an existing one,
 * classify its status and type, and build a display title. The title comes from typeTextFor, which
 * maps the type and status to a result word that is put in front of the chosen item name.
 */
package com.belremex.cccone.domainobjects

object SopItemExtensions {
    @JvmStatic
    fun WorkFileSopItem.updateItem(sopItemUpdated: WorkFileSopItem) {
        sopItemStatus = sopItemUpdated.sopItemStatus
        modifiedDateTime = sopItemUpdated.modifiedDateTime
        sequence = sopItemUpdated.sequence
        // The list is cleared before adding, so the history ends up equal to the updated item's
        // history instead of growing with duplicates.
        historyItems.clear()
        historyItems.addAll(sopItemUpdated.historyItems)
    }

    /**
     * Only Positive and Negative count as complete, so any other status reads as not complete.
     */
    @JvmStatic
    val WorkFileSopItem.isStatusComplete: Boolean
        get() = sopItemStatus == WorkFileSopItemStatusType.Positive ||
                sopItemStatus == WorkFileSopItemStatusType.Negative

    @JvmStatic
    val WorkFileSopItem.isTypeNoteRequired: Boolean
        get() = sopItemType === SopItemType.NoteRequired


    @JvmStatic
    fun WorkFileSopItem.getStatusTitle(alternateLanguage: Boolean): String {
        val typeStatus = typeTextFor(sopItemType, sopItemStatus)
        // If the alternate name is requested but is null or blank, the primary sopItemName is
        // used.
        val sopItemName: String = if (alternateLanguage && !sopItemName2.isNullOrBlank()) {
            sopItemName2!!
        } else {
            sopItemName
        }
        // For example, PassFail with Negative and the name "Brakes" gives "FAIL - Brakes". With no
        // result word, only the name is returned.
        return if (typeStatus != null) "$typeStatus - $sopItemName" else sopItemName
    }

    private fun typeTextFor(
        type: SopItemType,
        status: WorkFileSopItemStatusType
    ): String? {
        if (type === SopItemType.PassFail && status === WorkFileSopItemStatusType.Positive) {
            return "PASS"
        } else if (type === SopItemType.PassFail && status === WorkFileSopItemStatusType.Negative) {
            return "FAIL"
        } else if(type === SopItemType.YesNo && status === WorkFileSopItemStatusType.Positive){
            return "YES"
        } else if(type === SopItemType.YesNo && status === WorkFileSopItemStatusType.Negative){
            return "NO"
        } else if (status === WorkFileSopItemStatusType.Positive) {
            return "COMPLETED"
        }
        return null
    }
}
