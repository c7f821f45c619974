/*
 * Treats the typed digits as minor units, so "12,345" is checked as 123.45; a null bound leaves
 * that side open.
 */
package com.belremex.cccone.app.ui.inputFilter

class CurrencyInputFilter(private val minValue: Double?, private val maxValue: Double?) :
    ITextInputFilter {
    override fun filter(input: String): Boolean {
        if (input.isBlank()) return false

        val numericValue = input.filter { it.isDigit() }.toDoubleOrNull() ?: return false
        val min = minValue ?: Double.NEGATIVE_INFINITY
        val max = maxValue ?: Double.POSITIVE_INFINITY

        return (numericValue / 100.0) !in (min..max)
    }
}
