/*
 * Picks which swipeable cell view to build for a checklist item, based on its completion and its
 * type. Completed items and types not listed get a cell with no swipe actions. Yes/no and
 * pass/fail items get a cell with a green left action and a red right action. Checkbox-like items
 * get a left-only "DONE" action. Each branch sets the actions on the new cell before returning it.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems

import android.content.Context

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionInfo
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionSide
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.SopItemCell
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.SopItemLeftRightSwipeCell
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.SopItemLeftSwipeCell
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.SopItemNoSwipeCell

object SopItemCellFactory {

    /** returns the correct sopItem cell type given the context and sopItem viewModel */
    fun createCellWithActions(context: Context, sopItemViewModel: ChecklistSopItemModel): SopItemCell {

        // Completion is checked before the type, so a completed YesNo item still gets a cell with
        // no swipe actions.
        if (sopItemViewModel.isComplete()) {
            return SopItemNoSwipeCell(context)
        }

        val sopItemType = sopItemViewModel.sopItemType
        val cell: SopItemCell

        when (sopItemType) {

            // The left action carries the "YES" label in green and the right carries "NO" in red;
            // PassFail below follows the same layout.
            SopItemType.YesNo -> {
                val leftSwipeAction = CellActionInfo(CellActionSide.Left, "YES", R.color.secondaryGreen)
                val rightSwipeAction = CellActionInfo(CellActionSide.Right, "NO", R.color.indicator_red)
                cell = SopItemLeftRightSwipeCell(context)
                cell.setCellActions(leftSwipeAction, rightSwipeAction)
                return cell
            }

            SopItemType.PassFail -> {
                val leftSwipeAction = CellActionInfo(CellActionSide.Left, "PASS", R.color.secondaryGreen)
                val rightSwipeAction = CellActionInfo(CellActionSide.Right, "FAIL", R.color.indicator_red)
                cell = SopItemLeftRightSwipeCell(context)
                cell.setCellActions(leftSwipeAction, rightSwipeAction)
                return cell
            }

            SopItemType.Checkbox, SopItemType.DashLightsBefore, SopItemType.DashLightsAfter,
            SopItemType.PhotoRequired, SopItemType.NoteRequired, SopItemType.UPD -> {
                val leftSwipeAction = CellActionInfo(CellActionSide.Left, "DONE", R.color.secondaryGreen)
                cell = SopItemLeftSwipeCell(context)
                // The right action is null because this cell type swipes only to the left.
                cell.setCellActions(leftSwipeAction, null)
                return cell
            }

            else -> {}
        }
        // Reached by any type not matched above, which falls back to a cell with no swipe actions.
        return SopItemNoSwipeCell(context)
    }
}
