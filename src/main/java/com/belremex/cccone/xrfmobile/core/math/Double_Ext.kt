package com.belremex.cccone.xrfmobile.core.math

/**
 * Rounds a Double to `places` digits to the right of the decimal.
 *
 * @param places A Non-negative integer to round to.
 *
 * @return A [Double] representing the value rounded to `places`
 * decimal spaces.
 *
 * ie: roundTo(0.456, 2) = 0.46
 */
fun Double.roundTo(places: Int): Double {

    // Negative places would make pow return 1.0 and round to whole numbers, so they are rejected.
    require(places >= 0)

    val rounder = 10.0.pow(places)

    // rint rounds halves to even, so 2.5 with 0 places gives 2.0, not 3.0.
    return Math.rint(this * rounder) / rounder
}

/**
 * Returns a Double raised to the power of an integer.
 */
fun Double.pow(n: Int): Double {

    var ret = 1.0
    for (i in 0 until n) ret *= this

    return ret
}
