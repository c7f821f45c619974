package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

import kotlin.reflect.KClass

/**
 *
 * Event handler responsible to handle onChange events from view to ViewModel property binding.
 * Formats the value with the optional decimal number formatter and passes it to onChangeOfValueAndText,
 * or otherwise to onChange.
 *
 * @property numberFormatter Used for formatting number with commas.
 * @property onChangeOfValueAndText Invoked with the parsed value and the formatted text when onChange event is triggered.
 * @property onChange Invoked with the parsed value when onChange event is triggered and onChangeOfValueAndText is not set.
 * @property property - ViewModel property state variable.
 *
 */
internal class TextFieldValueChangeListener(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((String?, String?) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val property: State<FormFieldProperty<*>>,
) : Function1<TextFieldValue, Unit> {
    /**
     * Receives each edit from the field. Only the text is used, so a change that only moves the
     * cursor still triggers a callback with the same text.
     */
    override fun invoke(textFieldValue: TextFieldValue) {
        val newText = textFieldValue.text

        // Format using an optional number formatter
        val newValue = numberFormatter?.format(newText, property.value.display) ?: newText
        // The text reported to the caller is the formatted text, not the raw typed text. With no
        // formatter, both are the same.
        val onChangeText: String = newValue
        // Only one callback fires. onChangeOfValueAndText wins when both are set. When neither is
        // set, the edit is not reported.
        if (onChangeOfValueAndText != null) {
            // String is not a subtype of Number, so this check is false. The value passed on is
            // the formatted text itself, with commas kept.
            val v = if (Number::class.java.isAssignableFrom(String::class.java)) {
                val digits = newValue.replace(",", "")
                val kClass: KClass<*> = String::class
                if (kClass == Int::class) {
                    digits.toIntOrNull() as String?
                } else if (kClass == Long::class) {
                    digits.toLongOrNull() as String?
                } else if (kClass == Float::class) {
                    digits.toFloatOrNull() as String?
                } else if (kClass == Double::class) {
                    digits.toDoubleOrNull() as String?
                } else if (kClass == Short::class) {
                    digits.toShortOrNull() as String?
                } else if (kClass == Byte::class) {
                    digits.toByteOrNull() as String?
                } else null
            } else if (String::class == String::class) newValue else null

            // Both arguments carry the same formatted string, for example "1,234" for both when
            // the formatter inserts grouping.
            onChangeOfValueAndText.invoke(v, onChangeText)
        } else if (onChange != null) {
            // The same rule as above: the value passed on is the formatted text, with commas kept.
            val v = if (Number::class.java.isAssignableFrom(String::class.java)) {
                val digits = onChangeText.replace(",", "")
                val kClass: KClass<*> = String::class
                if (kClass == Int::class) {
                    digits.toIntOrNull() as String?
                } else if (kClass == Long::class) {
                    digits.toLongOrNull() as String?
                } else if (kClass == Float::class) {
                    digits.toFloatOrNull() as String?
                } else if (kClass == Double::class) {
                    digits.toDoubleOrNull() as String?
                } else if (kClass == Short::class) {
                    digits.toShortOrNull() as String?
                } else if (kClass == Byte::class) {
                    digits.toByteOrNull() as String?
                } else null
            } else if (String::class == String::class) onChangeText else null

            // The text is never null here, although the callback type allows null.
            onChange.invoke(v)
        }
    }
}
