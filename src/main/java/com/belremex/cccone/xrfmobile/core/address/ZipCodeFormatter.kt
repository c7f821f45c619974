/*
 * Cleans free-form zip code text down to its digits, keeping at most nine and joining them as
 * five-dash-four when more than five are present.
 */
package com.belremex.cccone.xrfmobile.core.address

/**
 * Zip Code formatter
 */
class ZipCodeFormatter
{
    /**
     * Format the string
     */
    fun format(input: String?): String
    {
        if (input.isNullOrBlank())
        {
            return ""
        }

        val digits = input.filter { it.isDigit() }

        if (digits.isEmpty())
        {
            return ""
        }

        val firstPart = digits.take(5)
        // Any digits past the ninth are dropped, so "123456" gives "12345-6" and "1234567890"
        // gives "12345-6789".
        val secondPart = digits.drop(5).take(4)

        return if (secondPart.isEmpty())
        {
            firstPart
        }
        else
        {
            "$firstPart-$secondPart"
        }
    }
}
