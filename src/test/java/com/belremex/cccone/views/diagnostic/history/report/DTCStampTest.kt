/*
 * Checks that createStampDisplayString shows a trouble code's mileage stamp as the bare reading
 * with thousands separators and no unit text.
 */
package com.belremex.cccone.views.diagnostic.history.report

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticTroubleCode
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.StampUnitOfMeasure
import org.junit.Assert.assertEquals
import org.junit.Test

/** The mileage stamp that a report's trouble code shows: the reading itself, grouped by thousands. */
class DTCStampTest {
    @Test
    fun aMileageStampShowsTheReadingItself() {
        // A six-digit reading of 123456 becomes 123,456. The match is exact, so any unit or label
        // added to it would fail.
        val dtc = DiagnosticTroubleCode(code = "P0420", stampValue = "123456", stampUnitOfMeasure = StampUnitOfMeasure.MILES)
        assertEquals("123,456", dtc.createStampDisplayString())
    }
}
