/*
 * Rounds a Double to two decimals, half up, via an exact BigDecimal of its binary value.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.totals

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.roundHalfUpTo2Decimals(): Double =
    BigDecimal(this).setScale(2, RoundingMode.HALF_UP).toDouble()
