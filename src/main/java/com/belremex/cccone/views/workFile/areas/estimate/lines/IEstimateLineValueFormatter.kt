/*
 * Turns estimate line values into display text, either as decimals or as currency.
 */
package com.belremex.cccone.views.workFile.areas.estimate.lines

interface IEstimateLineValueFormatter
{
    // useDefault defaults to true, so callers that omit it ask for fallback text instead of null
    // when the value is null.
    fun decimalString(value: Number?, useDefault: Boolean = true): String?

    fun currencyString(value: Number?, useDefault: Boolean = true): String?
}
