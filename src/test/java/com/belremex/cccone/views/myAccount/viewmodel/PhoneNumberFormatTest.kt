/*
 * Checks ensureCCCPhoneFormat, a String extension that drops separators and puts the digits into
 * the shop format.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test

/** My Account saves phone numbers as "(AAA) BBB-CCCC", digits past the tenth kept as an extension. */
class PhoneNumberFormatTest {

    @Test
    fun savedPhoneNumbersTakeTheShopFormat() {
        assertEquals("(555) 123-4567", "5551234567".ensureCCCPhoneFormat())
        assertEquals("(555) 123-4567", "555.123.4567".ensureCCCPhoneFormat())
        // The digits after the tenth, here 89, become the " x" extension.
        assertEquals("(555) 123-4567 x89", "555-123-4567 ext 89".ensureCCCPhoneFormat())
        // Text without any digits gives an empty string.
        assertEquals("", "none".ensureCCCPhoneFormat())
    }

    @Test
    fun aPhoneNumberOfFewerThanSevenDigitsIsFormattedAsFarAsItGoes() {
        // Five digits fill the area code and only the start of the next group.
        assertEquals("(555) 12", "555 12".ensureCCCPhoneFormat())
    }
}
