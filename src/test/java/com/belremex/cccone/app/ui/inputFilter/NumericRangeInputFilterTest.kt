package com.belremex.cccone.app.ui.inputFilter

import org.junit.Assert.assertEquals
import org.junit.Test

/** A numeric field's range filter lets through a value within its minimum and maximum and filters out one above the maximum. */
class NumericRangeInputFilterTest {
    @Test
    fun aValueAboveTheMaximumIsFilteredOut() {
        // The refurbishment price's range (0 to 999999): filter() is true for input to refuse.
        val price = NumericRangeInputFilter(0, 999999)

        assertEquals(listOf(false, false, true), listOf("800", "999999", "1000000").map { price.filter(it) })
    }
}
