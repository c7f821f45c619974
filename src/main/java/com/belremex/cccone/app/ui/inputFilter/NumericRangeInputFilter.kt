/*
 * Parses input as the runtime type of minValue, then flags values outside the bounds.
 */
package com.belremex.cccone.app.ui.inputFilter

/**
 * Filters the numeric range inside given text
 */
class NumericRangeInputFilter<T>(
    private val minValue: T,
    private val maxValue: T?,
) : ITextInputFilter where T : Number, T : Comparable<T> {

    override fun filter(input: String): Boolean {
        // Text that does not parse, and types other than Int, Long, Float or Double, are never
        // filtered.
        val comparableInput = when (minValue) {
            is Int -> input.toIntOrNull()
            is Long -> input.toLongOrNull()
            is Float -> input.toFloatOrNull()
            is Double -> input.toDoubleOrNull()
            else -> return false // Unsupported type
        } ?: return false

        // With Int bounds 1 and 10, both "11" and "0" return true; a null maxValue skips the upper
        // check.
        return if (maxValue != null && (comparableInput as Comparable<Any>).compareTo(maxValue) > 0) {
            true
        } else {
            (comparableInput as Comparable<Any>).compareTo(minValue) < 0
        }
    }
}
