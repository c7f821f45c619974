package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldProperty
import kotlin.reflect.KClass

/**
 * Formats values entered into a numeric input field.
 */
class NumericValueChange(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((Double?, String) -> Unit)?,
    private val onChange: ((Double?) -> Unit)?,
    private val propertyState: State<NumericFormFieldProperty<Double>>
) : (TextFieldValue) -> Unit {

    /**
     * Formats the new text and reports the parsed value to the available callback.
     */
    override fun invoke(it: TextFieldValue) {
        val rawText = it.text
        // Without a formatter the raw text passes through unchanged, so parsing sees exactly what
        // was typed.
        val formattedValue = numberFormatter?.format(rawText, propertyState.value.display) ?: rawText
        // When both callbacks are set, only the value-and-text callback runs; the early return
        // skips onChange.
        onChangeOfValueAndText?.let { valueChanged ->
            valueChanged.invoke(formattedValue.transform(Double::class) as Double?, formattedValue)
            return
        }
        onChange?.invoke(formattedValue.transform(Double::class) as Double?)
    }
}

/**
 * Parses this string, without commas, as the given numeric type, or returns it unchanged when the type is String.
 */
@Suppress("ComplexMethod")
private fun String.transform(numType: KClass<*>): Any? {
    fun String.parseNumber(): Any? {
        return when (numType) {
            Int::class -> toIntOrNull()
            Long::class -> toLongOrNull()
            Float::class -> toFloatOrNull()
            Double::class -> toDoubleOrNull()
            Short::class -> toShortOrNull()
            Byte::class -> toByteOrNull()
            else -> null
        }
    }

    // A String target skips parsing and keeps any commas.
    return when (numType) {
        String::class -> {
            this
        }
        else -> {
            // Only commas are removed, so other separators or symbols make parsing fail and yield
            // null.
            replace(",", "").parseNumber()
        }
    }
}
