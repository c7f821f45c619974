/*
 * Forwards each focus change to the field's view model. When the field gains focus, it also
 * overwrites the shared text field state with the captured text and selection, so the field opens
 * with that caret or highlighted range. Losing focus only notifies the view model.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

internal class FocusChangedHandler(
    private val viewModel: FormFieldPropertyViewModel<*>,
    private val text: String,
    private val textSelection: TextRange,
    private val textFieldValueState: MutableState<TextFieldValue>
): Function1<FocusState, Unit> {
    override operator fun invoke(focusState: FocusState) {
        viewModel.onFocusChanged(focusState.isFocused)

        if (focusState.isFocused) {
            val textFieldValue = textFieldValueState.value
            // copy keeps the value's other properties, such as composition, and replaces only the
            // text and selection.
            textFieldValueState.value = textFieldValue.copy(
                text = text,
                selection = textSelection
            )
        }
    }
}
