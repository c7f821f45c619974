/*
 * Handles focus events for a form text field. Each change is reported to the view model, and
 * gaining focus writes the given text and selection into the shared field state.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

class FocusChangeListener(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        viewModel.onFocusChanged(focusState.isFocused)
        if (focusState.isFocused) {
            // copy keeps the rest of the current value, such as composition, and replaces only the
            // text and selection.
            textFieldValueState.value =
                textFieldValueState.value.copy(text = text, selection = textSelection)
        }
    }
}
