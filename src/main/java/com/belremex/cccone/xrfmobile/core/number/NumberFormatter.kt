package com.belremex.cccone.xrfmobile.core.number

import java.text.DecimalFormat

class NumberFormatter {

    fun format(value: Double, format: String, maxLength: Int = Int.MAX_VALUE): String {
        // Formats the number directly, so a number like 12.5 keeps its fractional part and a large
        // or tiny value is not read from its exponent form. maxLength only applies to typed digits,
        // not to a numeric value, so it is not used here.
        return DecimalFormat(format).format(value)
    }
}
