/*
 * Checks ZipCodeFormatter. Null or input with no digits gives an empty string, and five digits
 * stay as they are. Nine digits get a dash after the fifth, and the eleven digits of the last case
 * are cut to nine.
 */
package com.belremex.cccone.xrfmobile.core.address

import org.junit.Assert.assertEquals
import org.junit.Test

class ZipCodeFormatterTest {
    private val formatter = ZipCodeFormatter()

    @Test
    fun formatsFiveAndNineDigitZipCodes() {
        assertEquals("", formatter.format(null))
        assertEquals("", formatter.format(" - "))
        assertEquals("12345", formatter.format("12345"))
        assertEquals("12345-6789", formatter.format("123456789"))
        assertEquals("12345-6789", formatter.format("12345-678901"))
    }
}
