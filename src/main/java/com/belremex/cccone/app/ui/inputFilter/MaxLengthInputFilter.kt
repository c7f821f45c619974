/*
 * Flags text longer than maxLength; blank text and a null limit never filter.
 */
package com.belremex.cccone.app.ui.inputFilter

class MaxLengthInputFilter(private val maxLength: Int?) : ITextInputFilter {
    override fun filter(input: String): Boolean {
        if (input.isBlank()) return false
        return if (maxLength == null) false
        else input.length > maxLength
    }
}
