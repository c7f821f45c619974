/*
 * verifyVIN walks the string once, mapping each character through transliterate and multiplying it
 * by the weight at the same index. Any character transliterate cannot map ends the check at once
 * with false. The finished sum is reduced mod 11 and compared with the character at index 8,
 * uppercased.
 */
package com.belremex.framework.barcodeScanner

/**
 * The check digit of a 17-character VIN (position 9): each character's value times its
 * position's weight, summed, modulo 11, with 10 written as "X".
 */
object CheckDigitUtil {

    private const val CHECK_DIGIT_INDEX = 8

    /**
     * Index 8 has weight 0, so the check digit adds nothing to the sum; the array length, 17, also
     * fixes the accepted VIN length.
     */
    private val weights = intArrayOf(8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2)

    /**
     * True when [vin] has 17 characters and its check digit matches the other characters. The
     * letters I, O and Q, which VINs do not use, make it invalid.
     */
    @JvmStatic
    fun verifyVIN(vin: String): Boolean {
        if (vin.length != weights.size) {
            return false
        }
        var sum = 0
        for (i in vin.indices) {
            // Uppercasing first makes lowercase letters count the same as capitals.
            val value = transliterate(vin[i].uppercaseChar()) ?: return false
            sum += value * weights[i]
        }
        val remainder = sum % 11
        // Worked example: for 17 ones the sum equals the weights' total 89, and 89 mod 11 is 1, so
        // expected is '1' and the ninth character '1' matches.
        val expected = if (remainder == 10) 'X' else '0' + remainder
        return vin[CHECK_DIGIT_INDEX].uppercaseChar() == expected
    }

    /**
     * The numeric value of a VIN character, or null for a character VINs do not use.
     */
    private fun transliterate(c: Char): Int? = when (c) {
        in '0'..'9' -> c - '0'
        in 'A'..'H' -> c - 'A' + 1
        in 'J'..'N' -> c - 'J' + 1
        'P' -> 7
        'R' -> 9
        in 'S'..'Z' -> c - 'S' + 2
        else -> null
    }
}
