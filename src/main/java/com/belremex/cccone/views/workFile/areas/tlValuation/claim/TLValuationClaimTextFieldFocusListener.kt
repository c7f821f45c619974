/*
 * Reports each focus change to the view model and, only when focus is gained, resets the shared
 * field value to the text and selection captured when this listener was built.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * function for FocusChanged state
 */
class TLValuationClaimTextFieldFocusListener(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        viewModel.onFocusChanged(focusState.isFocused)
        // Losing focus only notifies the view model; the field keeps whatever was typed.
        if (focusState.isFocused) {
            textFieldValueState.value = textFieldValueState.value.copy(text = text, selection = textSelection)
        }
    }
}
