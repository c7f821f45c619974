package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Focus callback for one part-detail field; it holds the text and selection captured when it was
 * built, so it must be rebuilt whenever those change.
 */
internal class PartDetailFocusListener(
    private val viewModel: FormFieldPropertyViewModel,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // The view model is told of every focus change, gained or lost, before the field value is
        // touched.
        viewModel.onFocusChanged(focusState.isFocused)

        // on focus, reset the field to the current text and selection
        if (focusState.isFocused) {
            // Copying the current value keeps its other state and swaps only the text and
            // selection.
            val textFieldValue = textFieldValueState.value
            textFieldValueState.value = textFieldValue.copy(
                text = text,
                selection = textSelection
            )
        }
    }
}
