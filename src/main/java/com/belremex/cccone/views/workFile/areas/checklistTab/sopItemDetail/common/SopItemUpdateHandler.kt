/*
 * Callback pair that receives the outcome of a checklist item save.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

interface SopItemUpdateHandler {
    fun onSopItemUpdateError(throwable: Throwable)
    fun onSopItemUpdated(result: SopItemUpdateResult)
}
