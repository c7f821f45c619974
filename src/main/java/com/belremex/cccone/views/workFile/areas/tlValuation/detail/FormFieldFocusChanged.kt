package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Manages cursor position in a form text field when focus changes.
 */
class FormFieldFocusChanged(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>,
) : (FocusState) -> Unit {

    /**
     * Reports the focus change and, on focus, restores the text and selection.
     */
    override fun invoke(focusState: FocusState) {
        // The view model learns of both gaining and losing focus; field state changes only on
        // gain.
        viewModel.onFocusChanged(isFocused = focusState.isFocused)
        if (focusState.isFocused) {
            var tmp = textFieldValueState.value
            // Unlike the numeric field, the captured selection is restored rather than moved to
            // the end, so a prior cursor or range is kept.
            tmp = tmp.copy(
                text = text,
                selection = textSelection
            )
            textFieldValueState.value = tmp
        }
    }
}
