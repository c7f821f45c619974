/*
 * Gives one shared money-style formatting preset that delegates to DecimalFormatter with exactly
 * two decimals and grouping on.
 */
package com.belremex.cccone.xrfmobile.core.number

class DecimalFormatterUtil {

    companion object {
        /**
         * For example, 1234.5 becomes "1,234.50" in a locale that groups with commas and uses a
         * period for decimals.
         */
        fun defaultFormat(amount: Double): String {
            val minimumFractionDigits = 2
            val maximumFractionDigits = 2
            val useGroupingSeparator = true

            val decimalFormatter = DecimalFormatter()
            return decimalFormatter.format(
                number = amount,
                minDecimalPlaces = minimumFractionDigits,
                maxDecimalPlaces = maximumFractionDigits,
                isGrouping = useGroupingSeparator
            )
        }
    }
}
