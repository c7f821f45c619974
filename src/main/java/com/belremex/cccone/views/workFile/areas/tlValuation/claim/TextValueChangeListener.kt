/*
 * Turns each edit of a text field into at most one change notification. The new text is run
 * through an optional number formatter and then passed to one of two optional callbacks. The
 * callback that takes both value and text wins, and the value-only callback is used only when the
 * first is null. With neither callback set, the edit is dropped.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.compose.component.form.getFieldProperty
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

import kotlin.text.replace
import kotlin.text.toByteOrNull
import kotlin.text.toDoubleOrNull
import kotlin.text.toFloatOrNull
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull
import kotlin.text.toShortOrNull

/**
 * Formats the entered text and forwards the resulting value and text to the change callbacks.
 */
class TextValueChangeListener(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((String?, String) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val property: State<FormFieldProperty<*>>,
): (TextFieldValue) -> Unit {
    /**
     * Only newValue.text is used; the selection and composition of the edited value are not passed
     * on.
     */
    override fun invoke(newValue: TextFieldValue) {
        // The formatter also receives the property's display setting; with no formatter the raw
        // text goes through unchanged, e.g. "12a" stays "12a".
        val numberFormattedText = numberFormatter?.format(newValue.text, property.getFieldProperty().display)
            ?:newValue.text

        if (onChangeOfValueAndText != null) {
            val value = if (Number::class.java.isAssignableFrom(String::class.java)) {
                val cleanInput = numberFormattedText.replace(",", "")
                when (String::class) {
                    Int::class -> cleanInput.toIntOrNull() as String?
                    Long::class -> cleanInput.toLongOrNull() as String?
                    Float::class -> cleanInput.toFloatOrNull() as String?
                    Double::class -> cleanInput.toDoubleOrNull() as String?
                    Short::class -> cleanInput.toShortOrNull() as String?
                    Byte::class -> cleanInput.toByteOrNull() as String?
                    else -> null
                }
            } else if (String::class.java == String::class.java) {
                // The value is the formatted text itself, so with no formatter, typing "12a" calls
                // onChangeOfValueAndText("12a", "12a").
                numberFormattedText
            } else {
                null
            }
            onChangeOfValueAndText.invoke(
                value,
                numberFormattedText
            )
        } else if (onChange != null) {
            onChange.invoke(
                if (Number::class.java.isAssignableFrom(String::class.java)) {
                    val cleanInput = numberFormattedText.replace(",", "")
                    when (String::class) {
                        Int::class -> cleanInput.toIntOrNull() as String?
                        Long::class -> cleanInput.toLongOrNull() as String?
                        Float::class -> cleanInput.toFloatOrNull() as String?
                        Double::class -> cleanInput.toDoubleOrNull() as String?
                        Short::class -> cleanInput.toShortOrNull() as String?
                        Byte::class -> cleanInput.toByteOrNull() as String?
                        else -> null
                    }
                } else if (String::class.java == String::class.java) {
                    // Here too the value handed on is the formatted text, so onChange gets the
                    // same string the two-argument callback would get as its text.
                    numberFormattedText
                } else {
                    null
                }
            )
        }
    }
}
