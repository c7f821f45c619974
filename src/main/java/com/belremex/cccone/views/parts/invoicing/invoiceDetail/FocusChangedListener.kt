package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Event handler responsible to handle onFocusChanged events for Text Field.
 *
 * @property viewModel Property View Model
 * @property text Text of the TextField
 * @property textSelection Cursor location when focus changes
 * @property textFieldValueState State holding the value of the Text Field
 *
 */
internal class FocusChangedListener(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>,
) : Function1<FocusState, Unit> {
    /**
     * Runs on every focus change, including losing focus, so the view model sees both transitions.
     */
    override fun invoke(fs: FocusState) {
        viewModel.onFocusChanged(fs.isFocused)

        // On gaining focus, the field is reset to the text and selection captured when this
        // listener was remembered. Only these two fields change; everything else in the current
        // value stays as it is.
        if (fs.isFocused) {
            // Restore the text and the cursor position, keeping the current composition
            textFieldValueState.value = textFieldValueState.value.copy(text = text, selection = textSelection)
        }
    }
}
