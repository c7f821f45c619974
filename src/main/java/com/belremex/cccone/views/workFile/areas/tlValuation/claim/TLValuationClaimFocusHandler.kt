/*
 * Works as a focus listener for a form field: each focus change is reported to the view model, and
 * gaining focus overwrites the shared field state with the stored text and selection.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/** Reports focus changes to the view model and, on focus, resets the field to the given text and selection. */
internal class TLValuationClaimFocusHandler(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        viewModel.onFocusChanged(focusState.isFocused)
        if (focusState.isFocused) {
            var tfv by textFieldValueState
            // Writing through the delegate replaces the MutableState value, so anything typed
            // since this handler was built is replaced by text.
            tfv = tfv.copy(text = text, selection = textSelection)
        }
    }
}
