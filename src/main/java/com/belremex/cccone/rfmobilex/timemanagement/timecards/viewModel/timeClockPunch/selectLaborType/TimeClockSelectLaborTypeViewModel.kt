/*
 * Keeps the state of a time clock punch step where repair orders are selected and given labor
 * accounts, exposed as a read-only StateFlow. Construction builds one item view model per initial
 * repair order. Labor account changes rebuild the list from those item view models, while
 * selection toggles edit the state's list directly. Both paths enable the clock-in and add-team
 * buttons only when some selected repair order has a labor account, and selection is synced both
 * ways with the shared TimeClockPunch.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.TimeClockPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.component.get

class TimeClockSelectLaborTypeViewModel(
    initialState: TimeClockSelectLaborTypeModel,
    val attachmentService: IAttachmentService
) : CCCSharedViewModelBase() {

    private val _model = MutableStateFlow(initialState)
    val model = _model.asStateFlow()

    /**
     * Built once in init, in the order of initialState.repairOrders; later changes to the state's
     * list don't add or remove entries here.
     */
    val laborTypeItemViewModels: List<TimeClockSelectLaborTypeItemViewModel>

    init {
        val items = mutableListOf<TimeClockSelectLaborTypeItemViewModel>()

        initialState.repairOrders.forEach { ro ->
            items.add(TimeClockSelectLaborTypeItemViewModel(ro, attachmentService))
        }
        laborTypeItemViewModels = items
    }

    fun updateLaborAccountSelection(repairOrderModel: TimeClockRepairOrderModel) {
        val selectedLaborAccount = repairOrderModel.laborTypeDropDownModel.selectedItem
        // The new list comes from each item view model's own model rather than from the current
        // state's repairOrders.
        val updatedItems = laborTypeItemViewModels.map { itemVm ->
            // For a new entry, the chosen labor account is applied to every other repair order too
            if (_model.value.isNew) {
                if (itemVm.id != repairOrderModel.id) {
                    itemVm.updateSelectedLaborAccount(selectedLaborAccount)
                }
            }
            itemVm.model.value
        }
        // Example: with three repair orders where only the second is selected and has an account,
        // this is true; if the only selected one has no account, it is false.
        val anySelected = updatedItems.count { it.isSelected && it.selectedLaborAccount != null } > 0
        _model.value = _model.value.copy(
            repairOrders = updatedItems,
            isClockInButtonEnabled = anySelected,
            isAddTeamButtonEnabled = anySelected,
        )
    }

    fun updatedROSelected(item: TimeClockRepairOrderModel) {
        val updatedROs = _model.value.repairOrders.map { ro ->
            if (ro.id == item.id) ro.copy(isSelected = item.isSelected) else ro
        }
        _model.value = withSelectionSummary(_model.value.copy(repairOrders = updatedROs))
    }

    fun updateSelectedRepairOrdersFromPunch() {
        // Resolved from Koin on each call; the punch model must be a PunchTypeItem or the cast
        // throws.
        val punchType = get<TimeClockPunch>().model.value as PunchTypeItem
        val selectedIds = punchType.selectedRepairOrders.map { it.id }.toSet()
        // Repair orders missing from the punch's selection become deselected rather than keeping
        // their previous flag.
        val updatedROs = _model.value.repairOrders.map { ro ->
            ro.copy(isSelected = ro.id in selectedIds)
        }
        _model.value = withSelectionSummary(_model.value.copy(repairOrders = updatedROs))
    }

    fun updatePunch() {
        val timeClockPunch = get<TimeClockPunch>()
        val current = timeClockPunch.model.value
        // Keeps the state's order, and copy leaves the punch's other fields unchanged.
        val selectedROs = _model.value.repairOrders.filter { it.isSelected }

        val updated = current.copy(selectedRepairOrders = selectedROs)
        timeClockPunch.updatePunchType(updated)
    }

    private fun withSelectionSummary(state: TimeClockSelectLaborTypeModel): TimeClockSelectLaborTypeModel {
        val hasSelection = state.repairOrders.count { it.isSelected && it.selectedLaborAccount != null } > 0
        return state.copy(isClockInButtonEnabled = hasSelection, isAddTeamButtonEnabled = hasSelection)
    }
}
