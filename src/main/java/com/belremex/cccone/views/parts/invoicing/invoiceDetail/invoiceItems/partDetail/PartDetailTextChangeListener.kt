package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.compose.component.form.toNumber
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * A custom listener for text change events on the part detail text input field.
 * Formats the text with [numberFormatter] and converts it to the type of object it represents.
 * Provides the value and the text to [onChangeOfValueAndText] if it is set,
 * otherwise provides the value to [onChange].
 */
class PartDetailTextChangeListener(
	private val numberFormatter: CCCDecimalNumberFormatter?,
	private val onChangeOfValueAndText: ((value: Any?, displayText: String) -> Unit)?,
	private val onChange: ((value: Any?) -> Unit)?,
	private val propertyState: State<FormFieldProperty<*>>,
) : (TextFieldValue) -> Unit {

	/**
	 * This listener never writes the text field state itself; the new text reaches the screen only
	 * through the callbacks.
	 */
	override fun invoke(newValue: TextFieldValue) {
		val displayedText = newValue.text
		// The display format is read from the state at each keystroke, so a change to the property
		// takes effect without rebuilding this listener. With no formatter, the raw text is passed
		// on unchanged.
		val textToPropagate = numberFormatter?.format(displayedText, propertyState.value.display) ?: displayedText
		// The callback that takes both value and text returns a non-null Unit, so onChange runs
		// only when that callback is null. If both are null, the change is dropped.
		onChangeOfValueAndText?.invoke(textToPropagate.toNumber<String>(), textToPropagate)
			?: (onChange)?.invoke(textToPropagate.toNumber<String>())
	}
}
