/*
 * Reports a text field's focus changes to its form view model. On gaining focus, it also puts a
 * captured text and cursor range back into the shared text field state.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.compose.component.form.getTextFieldValue
import com.belremex.cccone.app.ui.compose.component.form.setTextFieldValue
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * A stable onFocusChange listener that reports focus changes to the view model.
 * When focused, restores the text and tracked cursor position.
 */
class FocusChangeListener(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>,
): (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {

        // The view model is told first on every change, focused or not, and only then is any text
        // restored.
        viewModel.onFocusChanged(focusState.isFocused)

        if (focusState.isFocused) {
            textFieldValueState.setTextFieldValue(
                textFieldValueState.getTextFieldValue().copy(text = text, selection = textSelection)
            )
        }
    }
}
