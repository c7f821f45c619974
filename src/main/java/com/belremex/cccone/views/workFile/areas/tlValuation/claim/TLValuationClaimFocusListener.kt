/*
 * Focus handler for a claim text field that reports every focus change to the view model and, on
 * gaining focus, resets the field's shared state.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

class TLValuationClaimFocusListener(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        viewModel.onFocusChanged(it.isFocused)
        if (it.isFocused) {
            // copy keeps the existing composition; only text and selection are replaced, with the
            // values captured when this listener was built.
            textFieldValueState.value = textFieldValueState.value.copy(text = text, selection = textSelection)
        }
    }
}
