/*
 * Shows the raw entered characters as a phone number without changing the stored value:
 * "1234567890123" displays as "(123) 456-7890 x123", and empty input stays empty. filter builds
 * the display string plus an OffsetMapping so that cursor and selection positions translate
 * between raw and formatted text.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text
        var out = if (trimmed.isNotEmpty()) "(" else ""

        for (i in trimmed.indices) {
            // The extension marker goes before the eleventh character, so ten characters never
            // show an x.
            if (i == 10) {
                out += " x"
            }
            out += trimmed[i]
            if (i == 2) out += ") "
            if (i == 5) out += "-"
        }

        val mapping = object : OffsetMapping {
            // Each branch adds the separators written before that offset: offset 3 maps to 6 after
            // "(123) ", 10 maps to 14, and 11 maps to 17 after " x".
            override fun originalToTransformed(offset: Int): Int {
                return if (offset == 0) {
                    0
                } else if (offset <= 2) {
                    offset + 1
                } else if (offset <= 5) {
                    offset + 3
                } else if (offset <= 10) {
                    offset + 4
                } else {
                    offset + 6
                }
            }

            // Offsets inside a separator snap to the raw position it follows: transformed 5,
            // inside ") ", gives 2, which is coerced up to 3.
            override fun transformedToOriginal(offset: Int): Int {
                return if (offset == 0) {
                    0
                } else if (offset <= 3) {
                    offset - 1
                } else if (offset <= 8) {
                    (offset - 3).coerceAtLeast(3)
                } else if (offset <= 14) {
                    (offset - 4).coerceAtLeast(6)
                } else if (offset <= 24) {
                    (offset - 6).coerceAtLeast(10)
                } else {
                    offset - 6
                }
            }
        }

        return TransformedText(AnnotatedString(out), mapping)
    }
}
