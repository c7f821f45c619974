/*
 * Phone-number helpers that work as a pair. getUnformattedPhoneNumber strips everything but
 * digits, and getPhoneInfo expects that result because it splits by character count.
 */
package com.belremex.framework.core.android.tools

object PhoneUtil {

    /**
     * This is where getPhoneInfo splits. Shorter input becomes the whole number with an empty
     * extension, e.g. "12345" gives ["12345", ""].
     */
    private const val PHONE_NUMBER_LENGTH = 10

    /**
     * Keeps only the digits, e.g. "(555) 123-4567 x12" gives "555123456712".
     */
    @JvmStatic
    fun getUnformattedPhoneNumber(phoneNumber: String): String = phoneNumber.filter { it.isDigit() }

    /**
     * Splits unformatted digits into the ten-digit number (index 0) and the extension that
     * follows it (index 1, empty when there is none).
     */
    @JvmStatic
    fun getPhoneInfo(unformattedPhoneNumber: String): Array<String> =
        arrayOf(unformattedPhoneNumber.take(PHONE_NUMBER_LENGTH), unformattedPhoneNumber.drop(PHONE_NUMBER_LENGTH))
}
