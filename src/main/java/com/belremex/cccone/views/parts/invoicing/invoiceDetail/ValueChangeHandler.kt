/*
 * Turns each text edit into a callback. The raw text first goes through the optional number
 * formatter, using the property's current display setting, and the result goes to whichever
 * callback is set. When both callbacks are supplied, only the two-argument one runs, because its
 * branch returns early. Nothing here writes the text field state.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

internal class ValueChangeHandler(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((newValue: Any?, formattedValue: String) -> Unit)?,
    private val onChange: ((newValue: Any?) -> Unit)?,
    private val property: State<FormFieldProperty<*>>
): Function1<TextFieldValue, Unit> {
    override operator fun invoke(valueState: TextFieldValue) {
        val value = valueState.text
        // With no formatter, the raw text passes through unchanged. Because property.value is read
        // at edit time, a display change between edits is picked up immediately.
        val formattedValue = numberFormatter?.format(value, property.value.display) ?: value

        onChangeOfValueAndText?.let { nonNullOnChangeOfValueAndText ->
            // Converts the formatted text to the field's value type
            val newValue = when (String::class) {
                String::class -> formattedValue
                else -> {
                    if (Number::class.java.isAssignableFrom(String::class.java)) {
                        val normalized = formattedValue.replace(",", "")
                        when (String::class) {
                            Int::class -> normalized.toIntOrNull()
                            Long::class -> normalized.toLongOrNull()
                            Float::class -> normalized.toFloatOrNull()
                            Double::class -> normalized.toDoubleOrNull()
                            Short::class -> normalized.toShortOrNull()
                            Byte::class -> normalized.toByteOrNull()
                            else -> null
                        }
                    } else {
                        null
                    }
                }
            }

            // The callback receives the converted value and the formatted text together.
            nonNullOnChangeOfValueAndText(newValue, formattedValue)
            // Returning here keeps onChange from also firing for the same edit.
            return
        }

        // This branch is reached only when onChangeOfValueAndText is null. If onChange is null as
        // well, the edit produces no callback at all.
        onChange?.let { nonNullOnChange ->
            val newValue = when (String::class) {
                String::class -> formattedValue
                else -> {
                    if (Number::class.java.isAssignableFrom(String::class.java)) {
                        val normalized = formattedValue.replace(",", "")
                        when (String::class) {
                            Int::class -> normalized.toIntOrNull()
                            Long::class -> normalized.toLongOrNull()
                            Float::class -> normalized.toFloatOrNull()
                            Double::class -> normalized.toDoubleOrNull()
                            Short::class -> normalized.toShortOrNull()
                            Byte::class -> normalized.toByteOrNull()
                            else -> null
                        }
                    } else {
                        null
                    }
                }
            }

            // Unlike the branch above, this callback gets only the converted value, not the
            // formatted text.
            nonNullOnChange(newValue)
        }
    }
}
