/*
 * Formats raw text for display by walking the mask once and using up one value character at each
 * placeholder.
 */
package com.belremex.framework.core.common.strings

/**
 * Fills the '#' places of a mask such as "(###) ###-####" with the characters of a value, in
 * order. Literal characters of the mask are written only while characters of the value remain,
 * so "555123" gives "(555) 123"; characters beyond the mask are dropped.
 */
class MaskFormatter(private val mask: String) {

    fun format(value: String?): String {
        // An empty value gives an empty result, so a leading literal such as '(' never appears on
        // its own.
        if (value.isNullOrEmpty()) {
            return ""
        }
        val result = StringBuilder()
        var index = 0
        for (maskChar in mask) {
            // Stopping when the value runs out is what drops trailing literals: "55" with the
            // sample mask stops before ')' and gives "(55".
            if (index >= value.length) {
                break
            }
            if (maskChar == PLACEHOLDER) {
                result.append(value[index++])
            } else {
                result.append(maskChar)
            }
        }
        return result.toString()
    }

    private companion object {
        const val PLACEHOLDER = '#'
    }
}
