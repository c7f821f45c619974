/*
 * Row callback that flips the item's selection, then passes the item's current model to the screen
 * view model.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeItemViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeViewModel

internal class ToggleLaborTypeSelectionAction(
    private val itemVm: TimeClockSelectLaborTypeItemViewModel,
    private val viewModel: TimeClockSelectLaborTypeViewModel
) : () -> Unit {
    override fun invoke() {
        itemVm.toggleSelection()
        // Read after toggleSelection, so any model change it makes is passed on.
        viewModel.updatedROSelected(itemVm.model.value)
    }
}
