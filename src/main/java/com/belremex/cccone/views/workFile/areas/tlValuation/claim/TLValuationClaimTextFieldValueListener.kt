/*
 * Turns each edit of the text field into a string and hands it to the caller. The new text is
 * optionally run through the number formatter with the property's current display setting, then
 * delivered through whichever callback is set. Nothing here writes back to the field's state.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter

/**
 * Lambda for onValueChange function
 */
class TLValuationClaimTextFieldValueListener(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((Any?, String) -> Unit)?,
    private val onChange: ((Any?) -> Unit)?,
    private val property: State<FormFieldProperty<*>>
) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        val newText = textFieldValue.text
        // A null formatter, or a null result from format, leaves the typed text unchanged.
        val formattedText = numberFormatter?.format(
            newText, property.value.display
        ) ?: newText

        // onChangeOfValueAndText takes precedence, and onChange is used only when it is null; if
        // both are null, the edit is dropped.
        if (onChangeOfValueAndText != null) {
            onChangeOfValueAndText.invoke(
                convertByType<String>(formattedText),
                formattedText
            )
        } else onChange?.invoke(convertByType<String>(formattedText))
    }
}

/**
 * Converts the entered text to the field's value type; numeric types are parsed with grouping commas removed.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> convertByType(text: String): T? =
    if (Number::class.java.isAssignableFrom(T::class.java)) {
        val plainText = text.replace(",", "")
        when (T::class) {
            Int::class -> plainText.toIntOrNull() as T?
            Long::class -> plainText.toLongOrNull() as T?
            Float::class -> plainText.toFloatOrNull() as T?
            Double::class -> plainText.toDoubleOrNull() as T?
            Short::class -> plainText.toShortOrNull() as T?
            Byte::class -> plainText.toByteOrNull() as T?
            else -> null
        }
    } else if (T::class == String::class) {
        // The listener asks only for String, so this branch returns formattedText unchanged.
        text as T
    } else {
        null
    }
