/*
 * Holds a free-text comment field limited to 1000 characters and tracks whether it has focus.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import androidx.compose.ui.focus.FocusState

class PayChangeRequestCommentsVM(
    fieldType: PayChangeRequestFieldType = PayChangeRequestFieldType.COMMENT,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    isFocused: Boolean = false,
    isRequired: Boolean = false,
    text: String? = null
): PayChangeRequestFieldVM(fieldType, isEnabled, isReadOnly, isFocused, isRequired, maxLength = 1000) {
    init {
        // A null starting text is stored as an empty string.
        this.text = text.orEmpty()
    }
    /**
     * Focus changes from the UI are copied into isFocused.
     */
    fun updateFocus(newState: FocusState){
        isFocused = newState.isFocused
    }
}
