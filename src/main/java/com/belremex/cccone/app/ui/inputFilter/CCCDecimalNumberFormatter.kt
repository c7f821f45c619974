/*
 * Checks a newly edited numeric string against its previous value and enforces both digit limits
 * by trimming or inserting a decimal point; both limits can be changed and default to no limit.
 */
package com.belremex.cccone.app.ui.inputFilter

class CCCDecimalNumberFormatter(
    var maximumIntegerDigits: Int = Int.MAX_VALUE,
    var maximumFractionDigits: Int = Int.MAX_VALUE,
) {
    fun format(newText: String?, originalText: String?): String? {
        if (newText == null) {
            return null
        }

        if (newText == originalText) {
            return originalText
        }

        if (originalText == null) {
            return newText
        }

        // With maximumIntegerDigits 3, deleting "12.5" down to "12." returns "12", and typing
        // "1234" returns "123.4".
        if (newText.length < originalText.length) {
            val lastChar = newText.lastOrNull()
            if (lastChar != null && lastChar == '.') {
                return newText.trimEnd('.')
            }
        } else if (newText.length > maximumIntegerDigits && !newText.contains('.')) {
            val insertIndex = newText.length - 1
            val stringBuilder = StringBuilder(newText)
            stringBuilder.insert(insertIndex, '.')
            return stringBuilder.toString()
        }

        val components = newText.split('.')
        // Only the last digit is dropped, so with maximumFractionDigits 2, "1.234" becomes "1.23".
        if (components.size > 1 && components[1].length > maximumFractionDigits) {
            val fractionalPart = components[1].dropLast(1)
            return "${components[0]}.$fractionalPart"
        }

        return newText
    }
}
