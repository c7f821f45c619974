/*
 * Defines the amount slots a pay card shows: one main value, up to three optional value/label
 * pairs, and a shared US-dollar formatter.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

interface IPayCardValues
{
    val mainValue: String
    val mainValueDescription: String

    val firstValue: String?
    val secondValue: String?
    val thirdValue: String?

    val firstValueDescription: String?
    val secondValueDescription: String?
    val thirdValueDescription: String?

    companion object
    {
        // Builds a new formatter on each call; with HALF_UP, 0.125 formats as "$0.13" and 1234.5
        // as "$1,234.50".
        fun currencyFormatter(): NumberFormat
        {
            val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
            currencyFormat.minimumFractionDigits = 2
            currencyFormat.minimumIntegerDigits = 1
            currencyFormat.roundingMode = RoundingMode.HALF_UP
            return currencyFormat
        }
    }
}
