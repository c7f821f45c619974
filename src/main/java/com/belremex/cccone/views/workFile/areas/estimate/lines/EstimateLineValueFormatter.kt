package com.belremex.cccone.views.workFile.areas.estimate.lines

import java.math.RoundingMode
import java.text.NumberFormat

class EstimateLineValueFormatter private constructor() : IEstimateLineValueFormatter
{
    /**
     * Formatter to handle estimate line values.
     */
    private val decimalFormatter: NumberFormat = NumberFormat.getNumberInstance()

    /**
     * Formatter to handle estimate line prices.
     */
    private val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance()

    /**
     * Default value for hours.
     */
    private val defaultValue: String

    init
    {
        // Min and max of one fraction digit always give exactly one decimal, e.g. 2 prints as
        // "2.0" and 2.25 rounds to one place.
        decimalFormatter.minimumFractionDigits = 1
        decimalFormatter.maximumFractionDigits = 1

        // Prices round half up, so 10.005 becomes 10.01 with a two-digit currency.
        currencyFormatter.roundingMode = RoundingMode.HALF_UP

        // Used when a value is null and useDefault is true, so a missing hour value prints as
        // "0.0".
        defaultValue = "0.0"
    }

    companion object
    {
        fun create(): EstimateLineValueFormatter
        {
            return EstimateLineValueFormatter()
        }
    }

    override fun decimalString(value: Number?, useDefault: Boolean): String?
    {
        // A null value gives the default text, or null with useDefault false.
        return value?.let { decimalFormatter.format(it) } ?: if (useDefault) defaultValue else null
    }

    override fun currencyString(value: Number?, useDefault: Boolean): String?
    {
        return value?.let { currencyFormatter.format(it) } ?: if (useDefault) defaultValue else null
    }
}
