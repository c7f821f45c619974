/*
 * Holds one totals line whose hours and money amount can grow through add and are formatted fresh
 * on each read.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.sections

import com.belremex.cccone.xrfmobile.core.currency.CurrencyFormatter

import java.math.RoundingMode
import java.text.DecimalFormat

class TotalsSectionItemViewModel(
    val title: String,
    hours: Double,
    total: Double
)
{
    /**
     * The id is the title itself, so items with the same title share an id.
     */
    val id: String get() = title
    private val hoursFormat = DecimalFormat("#,##0.00").apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        // DOWN truncates: 7.999 hours shows as "(7.99 hrs)" rather than 8.00.
        roundingMode = RoundingMode.DOWN
    }
    private var hoursValue = hours
    val hours: String get() = "(${hoursFormat.format(hoursValue)} hrs)"
    private var totalValue = total
    val total get() = CurrencyFormatter().format(totalValue)

    fun add(hours:Double, total:Double) {
        hoursValue += hours
        totalValue += total
    }
}
