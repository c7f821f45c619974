/*
 * Turns each edit of a claim text field into a callback. The typed text is optionally reformatted
 * by a CCCDecimalNumberFormatter and then passed to onChangeOfValueAndText as both value and text,
 * or, if that callback is null, to onChange as the value. At most one callback fires per edit, and
 * nothing happens when both are null.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty

import kotlin.text.replace
import kotlin.text.toByteOrNull
import kotlin.text.toDoubleOrNull
import kotlin.text.toFloatOrNull
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull
import kotlin.text.toShortOrNull

/**
 * propertyState is read on every edit, so the formatter always sees the property's current display
 * value rather than one captured at construction.
 */
class TLValuationClaimValueChangeListener(
    private val numberFormatter: CCCDecimalNumberFormatter?,
    private val onChangeOfValueAndText: ((String?, String) -> Unit)?,
    private val onChange: ((String?) -> Unit)?,
    private val propertyState: State<FormFieldProperty<*>>
) : (TextFieldValue) -> Unit {
    /**
     * Only info.text is used; the selection and composition carried by the TextFieldValue are
     * dropped.
     */
    override fun invoke(info: TextFieldValue) {
        var text = info.text
        val userActualAmountChange = info.text
        // Without a formatter the raw text passes through unchanged. When format returns null the
        // raw text is also kept, so text is never null.
        if (numberFormatter != null) {
            text = numberFormatter.format(
                userActualAmountChange,
                propertyState.value.display
            ) ?: userActualAmountChange
        }
        // onChangeOfValueAndText takes precedence over onChange. The when on String::class always
        // takes the String branch, so the value equals the formatted text: if the formatter
        // returned "1,234" for "1234", both arguments are "1,234".
        if (onChangeOfValueAndText != null) {
            val value = when (String::class) {
                String::class -> text
                else -> {
                    if (Number::class.java.isAssignableFrom(String::class.java)) {
                        val string = text.replace(",", "")
                        val cls = String::class.java
                        when {
                            Integer.TYPE == cls -> string.toIntOrNull()
                            java.lang.Long.TYPE == cls -> string.toLongOrNull()
                            java.lang.Float.TYPE == cls -> string.toFloatOrNull()
                            java.lang.Double.TYPE == cls -> string.toDoubleOrNull()
                            java.lang.Short.TYPE == cls -> string.toShortOrNull()
                            java.lang.Byte.TYPE == cls -> string.toByteOrNull()
                            else -> null
                        }
                    } else {
                        null
                    }
                }
            } as String?
            onChangeOfValueAndText(value, text)
        } else if (onChange != null) {
            // The value is derived the same way as above, but only the value reaches onChange; the
            // text argument is not passed.
            val value = when (String::class) {
                String::class -> text
                else -> {
                    if (Number::class.java.isAssignableFrom(String::class.java)) {
                        val string = text.replace(",", "")
                        val cls = String::class.java
                        when {
                            Integer.TYPE == cls -> string.toIntOrNull()
                            java.lang.Long.TYPE == cls -> string.toLongOrNull()
                            java.lang.Float.TYPE == cls -> string.toFloatOrNull()
                            java.lang.Double.TYPE == cls -> string.toDoubleOrNull()
                            java.lang.Short.TYPE == cls -> string.toShortOrNull()
                            java.lang.Byte.TYPE == cls -> string.toByteOrNull()
                            else -> null
                        }
                    } else {
                        null
                    }
                }
            } as String?
            onChange(value)
        }
    }
}
