package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Focus callback that reports focus to the view model and reloads the text captured at
 * construction when focus is gained.
 */
class FormFieldTextFieldViewFocusChangeHandler(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>
) : (FocusState) -> Unit {

    /**
     * Invoked with the new focus state when the focus state changes.
     */
    override fun invoke(focusState: FocusState) {
        // The view model hears every focus change, gain or loss, before any view state is touched.
        viewModel.onFocusChanged(focusState.isFocused)

        // Only gaining focus resets the view state; on focus loss the field keeps whatever text
        // and selection it already has.
        if (focusState.isFocused) {
            // Update the view state with the current text and selection.
            textFieldValueState.value =
                textFieldValueState.value.copy(text = text, selection = textSelection)
        }
    }
}
