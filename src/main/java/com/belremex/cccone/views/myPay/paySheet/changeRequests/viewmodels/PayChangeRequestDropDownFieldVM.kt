/*
 * A drop-down form field whose chosen picker item drives the inherited text: choosing an item
 * copies its display string into text and publishes the item on a state flow the UI can collect.
 * Subclasses fill pickerItems in place, because the list reference is fixed at construction.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class PayChangeRequestDropDownFieldVM(
    type: PayChangeRequestFieldType = PayChangeRequestFieldType.REQUEST_TYPE,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    isFocused: Boolean = false,
    isRequired: Boolean = true,
    val pickerItems: MutableList<BottomSheetPickerItem> = mutableListOf(),
    selectedItem: BottomSheetPickerItem? = null
    ) : PayChangeRequestFieldVM(
    type = type,
    isInitialEnabled = isEnabled,
    isInitialReadOnly = isReadOnly,
    isInitialFocused = isFocused,
    isRequired = isRequired,
) {
    private val _selectedItemFlow = MutableStateFlow(selectedItem)
    val selectedItemFlow: StateFlow<BottomSheetPickerItem?>
        get() = _selectedItemFlow

    var selectedItem: BottomSheetPickerItem? = selectedItem
        set(value) {
            field = value
            // A null item updates the field and the flow, but text keeps the last display string
            // it held.
            if (value != null) {
                text = value.display
            }
            _selectedItemFlow.value = value
        }

    /**
     * The property initializer stores the constructor value without running the setter, so this
     * block copies the display text itself.
     */
    init {
        if (selectedItem != null) {
            text = selectedItem.display
        }
    }

    override fun clearField() {
        selectedItem = null
    }
}
