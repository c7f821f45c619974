/*
 * Keeps one repair order row's state for the labor-type selection screen in a StateFlow, and lets
 * the UI change the chosen labor account and the row's selected flag. Each change replaces the
 * whole model with a copy, so collectors of model see a new value. The labor dropdown field view
 * model is kept in step with each change by hand.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TimeClockSelectLaborTypeItemViewModel(initialState: TimeClockRepairOrderModel ,
                                            private val attachmentService: IAttachmentService
) : CCCSharedViewModelBase() {
    // State flow for the model
    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<TimeClockRepairOrderModel> = _model.asStateFlow()
    fun getAttachmentService(): IAttachmentService = attachmentService
    // Property view model for labor type field
    val laborTypeField = DropDownFormFieldPropertyViewModel(
        initialState = initialState.laborTypeDropDownModel
    )

    val id: Long
        get() = _model.value.id


    /**
     * Sets the selected account and the dropdown's selected item from the same picker item so they
     * match, and null clears both. laborTypeField is then told separately, since it was built from
     * the initial dropdown model and does not follow _model.
     */
    fun updateSelectedLaborAccount(pickerItem: PickerItem<TimecardLaborAccount>?) {
        _model.value = _model.value.copy(
            selectedLaborAccount = pickerItem?.value,
            laborTypeDropDownModel = _model.value.laborTypeDropDownModel.copy(selectedItem = pickerItem)
        )
        // Update the dropdown field ViewModel too
        laborTypeField.onValueChanged(pickerItem)
    }
    fun toggleSelection() {
        // Two calls in a row restore the original flag.
        _model.value =_model.value.copy(isSelected = !_model.value.isSelected)
    }


    /**
     * Uses the snapshot at call time and the service passed in, not the stored attachmentService.
     */
    fun getRepairOrderViewModel(attachmentServiceInstance: IAttachmentService)= TimeClockRepairOrderViewModel(_model.value,attachmentServiceInstance)
}
