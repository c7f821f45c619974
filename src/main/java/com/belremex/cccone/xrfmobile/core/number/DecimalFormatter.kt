/*
 * Turns a Double into text through a freshly built java.text.DecimalFormat that is configured for
 * each call. The default DecimalFormat constructor uses the default locale's symbols, so the
 * grouping and decimal separators depend on the device locale.
 */
package com.belremex.cccone.xrfmobile.core.number

import java.math.RoundingMode
import java.text.DecimalFormat

class DecimalFormatter {
    fun format(
        number: Double,
        minDecimalPlaces: Int,
        maxDecimalPlaces: Int,
        isGrouping: Boolean = false
    ): String =
        DecimalFormat().also {
            it.isGroupingUsed = isGrouping
            it.minimumFractionDigits = minDecimalPlaces
            it.maximumFractionDigits = maxDecimalPlaces
            // The separator appears only when at least one decimal place is required. For example,
            // 5.0 with min 0 and max 2 gives "5", not "5.". Under HALF_UP, 0.125 with max 2 gives
            // "0.13".
            it.isDecimalSeparatorAlwaysShown = minDecimalPlaces > 0
            it.roundingMode = RoundingMode.HALF_UP
        }.format(number)
}
