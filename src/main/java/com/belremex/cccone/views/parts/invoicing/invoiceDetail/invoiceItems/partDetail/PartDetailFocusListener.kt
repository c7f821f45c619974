package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * Focus listener for the part detail text input field.
 * Reports focus changes to the view model and, when the field gains focus,
 * sets its text and selection.
 */
class PartDetailFocusListener (
	private val viewModel: FormFieldPropertyViewModel<*>,
	private val text: String,
	private val textSelection: TextRange,
	private val textFieldValueState: MutableState<TextFieldValue>,

) : (FocusState) -> Unit {
	/**
	 * The view model is told of every focus change, both gained and lost, before the field value
	 * is touched.
	 */
	override fun invoke(focusState: FocusState) {
		viewModel.onFocusChanged(focusState.isFocused)
		// The text and selection are replaced only when focus is gained; losing focus leaves
		// whatever the user typed in place.
		if (focusState.isFocused) {
			textFieldValueState.value = textFieldValueState.value.copy(
				text = text,
				selection = textSelection
			)
		}
	}
}
