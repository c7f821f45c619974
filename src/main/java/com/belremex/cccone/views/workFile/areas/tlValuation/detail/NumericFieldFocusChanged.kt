package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldPropertyViewModel

/**
 * Adjusts a numeric input field when focus changes.
 */
class NumericFieldFocusChanged(
    private val viewModel: NumericFormFieldPropertyViewModel<Double>,
    private val text: String,
    private val textFieldValueState: MutableState<TextFieldValue>,
) : (FocusState) -> Unit {

    /**
     * Reports the focus change and, on focus, puts the cursor at the end of the text.
     */
    override fun invoke(focusState: FocusState) {
        // The view model is told of every focus change, gained or lost; only gaining focus
        // rewrites the field state.
        viewModel.onFocusChanged(hasFocus = focusState.isFocused)
        if (focusState.isFocused) {
            var tmp = textFieldValueState.value
            // Replaces the text with the captured value and collapses the selection to its end, so
            // "1,250" gets cursor 5 and typing appends.
            tmp = tmp.copy(
                text = text,
                selection = TextRange(
                    start = text.length,
                    end = text.length
                )
            )
            textFieldValueState.value = tmp
        }
    }
}
