package com.belremex.cccone.xrfmobile.core.currency

import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Currency Formatter
 */
class CurrencyFormatter
{
    /**
     * Format the value as currency of the default locale
     */
    fun format(value: Double): String
    {
        // Uses the device's default locale, so the symbol and separators follow system settings.
        val formatter = NumberFormat.getCurrencyInstance()
        // Half-up rounding makes 2.005 round away from zero, where the default half-even rule
        // could round it down.
        formatter.roundingMode = RoundingMode.HALF_UP
        formatter.minimumFractionDigits = 2
        formatter.minimumIntegerDigits = 1

        return formatter.format(value)
    }
}
