package com.belremex.framework.core.common.strings

import java.text.DecimalFormat
import java.text.ParseException

/**
 * Class with helpers for formatting number values.
 *
 * @param numberFormat The format string to use when formatting or parsing numeric values.
 * @param maxDigitsLength The maximum number of unformatted digits that will be considered (mainly for input) (defaults to [Int.MAX_VALUE]).
 */
class NumberFormatter(numberFormat: String, private val maxDigitsLength: Int = Int.MAX_VALUE) {

    private val formatter: DecimalFormat = DecimalFormat(numberFormat)

    /**
     * Formats the numeric value using the format specified on this class (line [1])
     *
     * @param number An optional number to format.
     * @return The formatted value if valid, or an empty string if it is not a valid number.
     *
     * @see [java.text.NumberFormat.format]
     * @see [1] [NumberFormatter.NumberFormatter]
     */
    fun formatNumberValue(number: Number?): String {
        // Formats the number directly, so a number like 12.5 keeps its fractional part.
        return when(number) {
            null -> null
            else -> formatter.format(number)
        } ?: ""
    }

    /**
     * Formats the string value as a number using the format specified on this class (line [1])
     *
     * @param source An optional string value to format as a number.
     * @return The formatted value if valid, or an empty string if it is not a valid number.
     *
     * @see [java.text.NumberFormat.format]
     * @see [1] [NumberFormatter.NumberFormatter]
     */
    fun formatNumberValue(source: String?): String {
        return source?.let {
            // Strips both commas and dots, so a decimal point is lost: "1,234.5" becomes "12345"
            // before parsing.
            val numberPortion = source.replace(symbolsRegex, "")
            // Truncates to at most maxDigitsLength characters; with a limit of 4, "123456" is cut
            // to "1234".
            val lastIndex = if (numberPortion.length <= maxDigitsLength) numberPortion.length else maxDigitsLength
            // An input that does not parse yields null, which the trailing elvis turns into an
            // empty string.
            parseNumberValue(numberPortion.substring(0, lastIndex))?.let {
                number -> formatter.format(number)
            }
        } ?: ""
    }

    /**
     * Attempts to parse the input string into a number using the literal format.
     *
     * @see [java.text.NumberFormat.parse]
     * @see [1] [NumberFormatter.NumberFormatter]
     */
    fun parseNumberValue(source: String): Number? {
        return try {
            // DecimalFormat.parse reads a leading number and ignores trailing text, and throws
            // ParseException when nothing can be parsed, including on an empty string.
            formatter.parse(source)
        } catch (_: NumberFormatException) {
            null
        } catch (_: ParseException) {
            null
        }
    }

    companion object {
        val symbolsRegex = Regex("[,.]")
    }
}
