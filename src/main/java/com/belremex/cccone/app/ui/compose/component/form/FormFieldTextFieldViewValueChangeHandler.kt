/*
 * Turns each text-field edit into a typed value and reports it through a caller-supplied callback.
 * The raw text first goes through the optional decimal formatter, which uses the current
 * property's display setting. The formatted result is then parsed according to the requested
 * class, and the formatted text is also passed along when the two-argument callback exists.
 */
package com.belremex.cccone.app.ui.compose.component.form

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter

internal class FormFieldTextFieldViewValueChangeHandler<T>(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((value: T?, text: String) -> Unit)?,
    private val onChange: ((value: T?) -> Unit)?,
    private val propertyState: State<FormFieldProperty<*>>,
    private val type: Class<T>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // Format the current text with the formatter.
        val formatted = numberFormatter?.format(
            newValue.text,
            propertyState.value.display
        ) ?: newValue.text

        // When both callbacks are set, only onChangeOfValueAndText fires and onChange is skipped.
        when (onChangeOfValueAndText) {
            null -> onChange?.invoke(parseFormFieldValue(formatted, type))
            else -> onChangeOfValueAndText.invoke(
                parseFormFieldValue(formatted, type),
                formatted
            )
        }
    }

    // We need this method because of the casting to the generic type.
    @Suppress("UNCHECKED_CAST")
    private fun <T> parseFormFieldValue(newText: String, type: Class<T>): T? = when {
        Number::class.java.isAssignableFrom(type) -> when ((type as Class<*>).kotlin) {
            // Commas are stripped before parsing, so "1,234" gives 1234; text that cannot be
            // parsed or is out of range gives null.
            Int::class -> newText.replace(",", "").toIntOrNull()
            Long::class -> newText.replace(",", "").toLongOrNull()
            Float::class -> newText.replace(",", "").toFloatOrNull()
            Double::class -> newText.replace(",", "").toDoubleOrNull()
            Short::class -> newText.replace(",", "").toShortOrNull()
            Byte::class -> newText.replace(",", "").toByteOrNull()
            else -> null
        } as T

        else -> when (type) {
            // A String type receives the formatted text unchanged, and any other non-number type
            // gives null.
            String::class.java -> newText as T
            else -> null
        }
    }
}
