/*
 * Checks the two pay change request field view models directly. formatToCurrency reads the typed
 * digits as cents and also sets the field's value, which isValueValid then judges.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import java.math.RoundingMode
import java.text.DecimalFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rule: a pay change request's amount is typed as cents (at most six digits) and, when required, must be above zero; a required comment must not be blank. */
class PayChangeAmountEntryTest {
    @Test
    fun typedDigitsBecomeAnAmountThatMustBePositive() {
        val amount = PayChangeRequestAmountFieldVM(isEnabled = true, isRequired = true,
            currencyFormat = DecimalFormat("$#,##0.00").apply { minimumFractionDigits = 2; roundingMode = RoundingMode.HALF_UP })
        // With nothing typed, a required amount is not valid.
        assertFalse(amount.isValueValid())
        // The digits are cents: 12345 becomes 123.45.
        assertEquals("$123.45", amount.formatToCurrency("12345"))
        assertTrue(amount.isValueValid())
        assertEquals("$2,345.67", amount.formatToCurrency("1234567"))   // only the last six digits count
        assertEquals("$0.00", amount.formatToCurrency("0"))
        // Zero formats without error, but a required amount must be above zero.
        assertFalse(amount.isValueValid())

        val comments = PayChangeRequestCommentsVM(isRequired = true)
        // A required comment with no value and one of only spaces are both invalid.
        assertFalse(comments.isValueValid() || comments.validateOnValueChange("   "))
        // A non-blank comment passes, and a comment field made with default arguments is valid
        // with no value.
        assertTrue(comments.validateOnValueChange("Missed flagged hours") && PayChangeRequestCommentsVM().isValueValid())
    }
}
