package com.belremex.cccone.app.ui.inputFilter

interface ITextInputFilter {
    /**
     * Evaluates given [input] to match the correct format.
     *
     * If return value is false, then the [input] matches the filter expectations,
     * otherwise that [input] should be filtered.
     */
    fun filter(input: String): Boolean
}
