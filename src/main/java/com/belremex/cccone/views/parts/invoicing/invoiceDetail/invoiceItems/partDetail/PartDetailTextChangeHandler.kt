/*
 * Turns each text-field edit into a formatted string and a parsed Double, then passes them to one
 * of two optional callbacks. The class itself is the value-change lambda. invoke first formats the
 * raw text with the number formatter, if one is given, using the property's current display
 * setting. parseValue then removes commas from that text and parses what remains.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

import kotlin.text.toByteOrNull
import kotlin.text.toDoubleOrNull
import kotlin.text.toFloatOrNull
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull
import kotlin.text.toShortOrNull

/**
 * property is held as a State and read inside invoke, so each edit is formatted with the display
 * setting current at that moment, not the one at construction.
 */
internal class PartDetailTextChangeHandler(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((Double?, String) -> Unit)?,
    private val onChange: ((Double?) -> Unit)?,
    private val property: State<FormFieldProperty<*>>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val finalText = numberFormatter?.format(newValue.text, property.value.display) ?: newValue.text

        // onChangeOfValueAndText takes precedence: when it is set, onChange is never called, and
        // when neither is set the edit goes nowhere.
        if (onChangeOfValueAndText != null) {
            onChangeOfValueAndText.invoke(parseValue(finalText), finalText)
        } else {
            onChange?.invoke(parseValue(finalText))
        }
    }

    private fun parseValue(text: String): Double? {
        var finalValue: Double? = null
        // Double's boxed class is a Number, so this branch runs and the when below settles on the
        // Double case.
        if (Number::class.java.isAssignableFrom(Double::class.javaObjectType)) {
            // need to remove commas when formatting as number
            val stringValue = text.replace(",", "")
            when (Double::class) {
                Int::class -> {
                    finalValue = stringValue.toIntOrNull() as Double?
                }
                Long::class -> {
                    finalValue = stringValue.toLongOrNull() as Double?
                }
                Float::class -> {
                    finalValue = stringValue.toFloatOrNull() as Double?
                }
                Double::class -> {
                    // Example: "1,234.50" becomes "1234.50" and parses to 1234.5, while "12a" or
                    // an empty string gives null, which is still passed on to the callbacks.
                    finalValue = stringValue.toDoubleOrNull()
                }
                Short::class -> {
                    finalValue = stringValue.toShortOrNull() as Double?
                }
                Byte::class -> {
                    finalValue = stringValue.toByteOrNull() as Double?
                }
            }
        } else {
            if (Double::class.java == String::class.java) {
                finalValue = text as Double?
            }
        }
        return finalValue
    }
}
