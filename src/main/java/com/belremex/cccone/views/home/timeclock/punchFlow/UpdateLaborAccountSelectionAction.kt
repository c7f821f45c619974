/*
 * Labor account picker callback that stores the picked account on the item view model, then passes
 * the item's current model to the screen view model's updateLaborAccountSelection.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeItemViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

internal class UpdateLaborAccountSelectionAction(
    private val itemVm: TimeClockSelectLaborTypeItemViewModel,
    private val viewModel: TimeClockSelectLaborTypeViewModel
) : (PickerItem<TimecardLaborAccount>) -> Unit {
    override fun invoke(pickerItem: PickerItem<TimecardLaborAccount>) {
        itemVm.updateSelectedLaborAccount(pickerItem)
        // Comes after the item update, so the model read here reflects any change
        // updateSelectedLaborAccount made.
        viewModel.updateLaborAccountSelection(itemVm.model.value)
    }
}
