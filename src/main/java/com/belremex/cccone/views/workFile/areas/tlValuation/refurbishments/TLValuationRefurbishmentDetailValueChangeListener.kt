package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

/**
 * Turns each edit into a formatted string and a Short value, then hands them to at most one
 * callback.
 */
class TLValuationRefurbishmentDetailValueChangeListener(
    private val formatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((Short?, String) -> Unit)?,
    private val onChange: ((Short?) -> Unit)?,
    private val property: State<FormFieldProperty<*>>
) : (TextFieldValue) -> Unit {

    /**
     * When both callbacks are given, only onChangeOfValueAndText is called; with neither, the edit
     * is formatted and then dropped.
     */
    override fun invoke(newValueContent: TextFieldValue) {
        val newValue = newValueContent.text

        // Format the new value and display the text formatted
        val formattedText = if (formatter != null) {

            // Permit only a decimal number
            formatter.format(newValue, property.value.display) ?: newValue
        } else {
            // Without a formatter the raw text is used, so any non-numeric input later parses to a
            // null value.
            newValue
        }

        // Check to see if we are using the changed text and also the value
        if (onChangeOfValueAndText != null) {

            // Convert the new value to the decimal value and the display string to string
            onChangeOfValueAndText.invoke(
                formattedText.replace(",", "").toShortOrNull(),
                formattedText
            )
        } else if (onChange != null) {

            // Convert the new value to the decimal value
            onChange.invoke(formattedText.replace(",", "").toShortOrNull())
        }
    }
}
