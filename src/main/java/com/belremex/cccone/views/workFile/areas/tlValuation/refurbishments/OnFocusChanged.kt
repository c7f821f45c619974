/*
 * Forwards every focus change to the view model and, only on gaining focus, writes the text and
 * selection captured at construction into the shared field state.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

class OnFocusChanged(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        viewModel.onFocusChanged(focusState.isFocused)

        if (focusState.isFocused) {
            val currentTextFieldValue = textFieldValueState.value

            // copy keeps the remaining TextFieldValue parts, such as composition, and replaces
            // only text and selection.
            textFieldValueState.value = currentTextFieldValue.copy(
                text = text,
                selection = textSelection
            )
        }
    }
}
