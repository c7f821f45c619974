package com.belremex.cccone.xrfmobile.core.number

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException

class NumberFormatter {
    private val symbolsRegex = Regex("[,.]")

    fun format(value: Double, format: String, maxLength: Int = Int.MAX_VALUE): String {
        val formatter = DecimalFormat(format)
        val valueString = if (value.isFinite()) BigDecimal.valueOf(value).toPlainString() else value.toString()
        // Stripping "," and "." turns 12.5 into "125", so the formatted result is built from the
        // digits, not the numeric value.
        val valueWithOutSymbols = valueString.replace(symbolsRegex, "")
        // Truncation keeps the leading digits, e.g. "125" with maxLength 2 becomes "12".
        val validLength = if (valueWithOutSymbols.length <= maxLength) valueWithOutSymbols.length else maxLength
        val valueWithOutSymbolsWithValidLength = valueWithOutSymbols.substring(0, validLength)
        val parsedValue = parseNumberValue(formatter, valueWithOutSymbolsWithValidLength)
        // An unparseable digit string yields an empty result rather than an exception.
        return (parsedValue?.let { formatter.format(it) }) ?: ""
    }

    private fun parseNumberValue(formatter: DecimalFormat, source: String): Number? {
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        return try {
            formatter.parse(source)
        } catch (exception: NumberFormatException) {
            null
        } catch (exception: ParseException) {
            null
        }
    }
}
