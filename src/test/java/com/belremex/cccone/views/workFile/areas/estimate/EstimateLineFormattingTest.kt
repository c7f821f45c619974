/*
 * Unit-tests EstimateLineViewModel under the US locale, building each line from an apply block and
 * passing true as the second argument. The tests cover how hours and prices print, when a
 * supplement number shows, and how operation and part type lead the description.
 */
package com.belremex.cccone.views.workFile.areas.estimate

import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

/** How the estimate tab prints a line: hours, price, supplement number and the description built from operation and part type. */
class EstimateLineFormattingTest {
    @Before
    fun locale() = Locale.setDefault(Locale.US)

    private fun line(build: EstimateLineItem.() -> Unit) = EstimateLineViewModel(EstimateLineItem().apply(build), true)

    @Test
    fun hoursAndPricesPrintIncludedBlankOrWithOneDecimal() {
        val standard = line { laborHours = 0.0; paintHours = 1.5; extPrice = 1234.5 }
        // Unmodified zero labor hours print as null, 1.5 paint hours print as 1.5, and 1234.5
        // prints as 1,234.50 with grouping and two decimals.
        assertEquals(listOf(null, "1.5", "1,234.50"), listOf(standard.laborHours, standard.paintHours, standard.extraPrice))
        val changed = line { laborHours = 0.0; isLaborModified = true; paintHours = 2.0; isPaintIncluded = true; extPrice = 10.0; isPriceIncluded = true }
        // A modified zero prints as 0.0, and an included flag replaces the value with Incl.
        assertEquals(listOf("0.0", "Incl.", "Incl."), listOf(changed.laborHours, changed.paintHours, changed.extraPrice))
        // A manual line prints its hours as given, an unchanged zero too.
        assertEquals("0.0", line { lineType = 1; laborHours = 0.0 }.laborHours)
    }

    @Test
    fun theIncludedSupplementShowsNoNumber() {
        val included = line { modifiedSupplementNumber = "e01" }
        // e01 is treated as the included supplement, with no number and not marked as a
        // supplement; S02 shows itself and is marked.
        assertEquals(null to false, included.supplementNumber to included.isSupplement)
        val supplement = line { modifiedSupplementNumber = "S02" }
        assertEquals("S02" to true, supplement.supplementNumber to supplement.isSupplement)
    }

    @Test
    fun theDescriptionLeadsWithOperationAndPartAndDropsTheirRepeat() {
        // Part type am prints as A/M after the capitalised operation. The operation word repeated
        // in the description is dropped wherever it sits, and the description is trimmed.
        assertEquals("Replace A/M bumper", line { operation = "replace"; partType = "am"; description = "Replace bumper" }.description)
        assertEquals("Replace A/M RT bumper", line { operation = "replace"; partType = "am"; description = "RT replace bumper" }.description)
        assertEquals("Repair Fender", line { operation = "REPAIR"; description = " Fender " }.description)
    }
}
