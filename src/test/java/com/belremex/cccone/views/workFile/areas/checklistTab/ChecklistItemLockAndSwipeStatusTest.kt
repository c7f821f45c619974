/*
 * Unit-tests ChecklistSopItemModel on items built from a bare WorkFileSopItem with alternate
 * language turned off. The first test maps item types to lock state, lock reason and editability.
 * The second test sets the model's swipe flags and checks the status a save would use. It then
 * applies cell actions and checks the shown status and the text of the opposite button.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab

import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionInfo
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionSide
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which checklist items the user may complete (locked types, completed form letters), and the status a swipe saves. */
class ChecklistItemLockAndSwipeStatusTest {
    /**
     * The status defaults to Unknown, which is an incomplete item.
     */
    private fun item(type: SopItemType?, status: WorkFileSopItemStatusType = WorkFileSopItemStatusType.Unknown) =
        ChecklistSopItemModel(WorkFileSopItem().apply { sopItemName = "Item"; sopItemType = type; sopItemStatus = status }, alternateLanguageEnabled = false)

    @Test
    fun unsupportedItemsAreLockedAndNotEditableUnlessComplete() {
        // A checkbox is neither locked nor blocked from editing.
        assertEquals(false to true, item(SopItemType.Checkbox).let { it.isLocked() to it.isEditable() })
        // Signature and UPD items each carry their own lock reason; a null type is locked and not
        // editable.
        assertEquals("Requires CCC Touch to complete." to false, item(SopItemType.Signature).let { it.getLockedItemReason() to it.isEditable() })
        assertEquals("Specify vehicle to complete.", item(SopItemType.UPD).getLockedItemReason())
        assertEquals(true to false, item(null).let { it.isLocked() to it.isEditable() })
        // A completed form letter stays locked but can be edited (e.g. reopened).
        val letter = item(SopItemType.FormLetter, WorkFileSopItemStatusType.Positive)
        assertEquals(listOf("Insufficient permission to complete.", true, true), listOf(letter.getLockedItemReason(), letter.isLocked(), letter.isEditable()))
    }

    @Test
    fun aSwipeSavesPositiveNegativeOrUndoesACheckbox() {
        val passFail = item(SopItemType.PassFail).apply { isSavingActionRight = true }
        // A right swipe on a pass/fail item saves Negative.
        assertEquals(WorkFileSopItemStatusType.Negative, passFail.statusForSwipeActionOrCurrent())
        val checkbox = item(SopItemType.Checkbox, WorkFileSopItemStatusType.Positive).apply { isSavingActionRight = true }
        // A right swipe on a completed checkbox saves Unknown, which undoes it; after
        // setIsSavingComplete, a left swipe saves Positive.
        assertEquals(WorkFileSopItemStatusType.Unknown, checkbox.statusForSwipeActionOrCurrent())
        checkbox.setIsSavingComplete(); checkbox.isSavingActionLeft = true
        assertEquals(WorkFileSopItemStatusType.Positive, checkbox.statusForSwipeActionOrCurrent())
        // After the save the action's name sets the shown status.
        passFail.updateStatusForCellAction(CellActionInfo(CellActionSide.Right, "fail", 0))
        // The action name is matched without regard to case: "fail" gives Negative and "Pass"
        // gives Positive, and the opposite button then shows the other outcome in capitals.
        assertEquals(WorkFileSopItemStatusType.Negative to "PASS", passFail.status to passFail.getOppositeButtonText())
        passFail.updateStatusForCellAction(CellActionInfo(CellActionSide.Left, "Pass", 0))
        assertEquals(WorkFileSopItemStatusType.Positive to "FAIL", passFail.status to passFail.getOppositeButtonText())
    }
}
