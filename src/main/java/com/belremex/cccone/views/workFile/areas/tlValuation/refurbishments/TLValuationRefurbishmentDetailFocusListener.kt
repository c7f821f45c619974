/*
 * Handles focus changes of a text field: every change is reported to the view model, and gaining
 * focus rewrites the shared field value with the captured text and selection.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Listener to execute actions when the focus state of the text field changes.
 */
class TLValuationRefurbishmentDetailFocusListener(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>
) : Function1<FocusState, Unit> {

    override fun invoke(focusState: FocusState) {
        viewModel.onFocusChanged(focusState.isFocused)
        if (focusState.isFocused) {
                // copy keeps the value's other properties; a selection of TextRange(3) would put
                // the cursor after the third character.
                textFieldValueState.value =
                    textFieldValueState.value.copy(text = text, selection = textSelection)
        }
    }
}
