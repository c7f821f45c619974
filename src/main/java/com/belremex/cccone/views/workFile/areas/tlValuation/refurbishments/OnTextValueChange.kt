package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

/**
 * Text-change listener that formats the raw input and forwards it to exactly one callback,
 * preferring the one that also receives the text.
 */
class OnTextValueChange(
    val numberFormatter: CCCDecimalNumberFormatter?,
    val onChangeOfValueAndText: ((value: Any?, text: String) -> Unit)?,
    val onChange: ((value: Any?) -> Unit)?,
    val property: State<FormFieldProperty<*>>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val text = newValue.text
        // Without a formatter the raw text is used unchanged; the formatted text, not the raw one,
        // is what both callbacks receive.
        var typedText = numberFormatter?.format(text, property.value.display) ?: text

        /**
         * Specify the type of callback to use. If "onChangeOfValueAndText" is not null,
         * it will be invoked. Otherwise, "onChange" will be invoked.
         */
        onChangeOfValueAndText
            ?.let { onChange ->
                val inputValue = nativeTypeValueOf<String>(typedText)
                // Only this callback is called when it is set; the plain one is then skipped.
                onChange.invoke(inputValue, typedText)
            }
            ?: run {
                // Because T is String here, the value passed on is the formatted text itself.
                val inputValue = nativeTypeValueOf<String>(typedText)
                // With neither callback set, the change is dropped.
                onChange?.invoke(inputValue)
            }
    }
}

/**
 * Converts the entered text to the value type: numeric types are parsed with grouping commas
 * removed, text is passed through and any other type yields null.
 */
private inline fun <reified T> nativeTypeValueOf(text: String): T? =
    if (Number::class.java.isAssignableFrom(T::class.java)) {
        // Grouping commas are stripped before parsing, so "1,250" becomes 1250; text that still
        // fails to parse yields null rather than throwing.
        val digits = text.replace(",", "")
        when (T::class) {
            Int::class -> digits.toIntOrNull() as T?
            Long::class -> digits.toLongOrNull() as T?
            Float::class -> digits.toFloatOrNull() as T?
            Double::class -> digits.toDoubleOrNull() as T?
            Short::class -> digits.toShortOrNull() as T?
            Byte::class -> digits.toByteOrNull() as T?
            else -> null
        }
    } else if (T::class.java == String::class.java) {
        // Strings pass through unchanged, including an empty string.
        text as T
    } else {
        null
    }
