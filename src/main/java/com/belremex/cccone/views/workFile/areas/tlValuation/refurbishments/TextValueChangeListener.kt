/*
 * Turns each edit from the text field into callback arguments. The new text is optionally passed
 * through the number formatter and then parsed by stripping commas. Only the text of the new value
 * is used; its selection is not passed on.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

class TextValueChangeListener(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((Int?, String) -> Unit?)?,
    private val onChange: ((Int?) -> Unit?)?,
    private val property: State<FormFieldProperty<*>>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val newText = newValue.text
        // The formatter gets the property's display setting. Without a formatter, the raw text is
        // parsed.
        val finalText = numberFormatter?.format(newText, property.value.display) ?: newText

        // T is inferred as Int from the callback types, so "1,250" gives 1250, while "12.5" or ""
        // gives null. onChange runs only when the combined callback is null.
        if (onChangeOfValueAndText != null) {
            onChangeOfValueAndText.invoke(finalText.convertTo(), finalText)
        } else
            onChange?.invoke(finalText.convertTo())
    }

    // Reified type parameters
    inline fun <reified T> String.convertTo(): T? {
        val numberClass = T::class // Get the KClass (class literal like Int::class)
        // Check if T is Number or a subtype of it
        return if (Number::class.java.isAssignableFrom((T::class.java))) {
            // Commas are removed before parsing. Number types not listed here yield null.
            when (numberClass) {
                Int::class -> this.replace(
                    ",",
                    ""
                ).toIntOrNull() as T?
                Long::class -> this.replace(",", "").toLongOrNull() as T?
                Float::class -> this.replace(",", "").toFloatOrNull() as T?
                Double::class -> this.replace(",", "").toDoubleOrNull() as T?
                Short::class -> this.replace(",", "").toShortOrNull() as T?
                Byte::class -> this.replace(",", "").toByteOrNull() as T?
                else -> null
            }
        } else if (T::class.java == String::class.java) {
            this as T? // If T is String, just return this as String (T)
        } else {
            null
        }
    }
}
