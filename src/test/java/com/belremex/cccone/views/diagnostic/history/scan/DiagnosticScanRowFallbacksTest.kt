/*
 * Builds two list rows with DiagnosticScanFactory, one from a sparse search result and one from a
 * full one, and checks the texts derived for each. The sparse row shows the fallbacks used when
 * year, model and company are missing. The full row shows the preferred values. The workerId
 * passed to create is compared with the service writer's worker id to set isEstimator.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticSearchResult
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.ScanPhase
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.ScanType
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a scan of the history list is titled: vehicle, owner, phase/type label and the estimator's mark, with their fallbacks. */
class DiagnosticScanRowFallbacksTest {
    /**
     * The time provider returns a fixed pattern. Neither result has a start time, and the expected
     * labels carry none.
     */
    private val factory = DiagnosticScanFactory(object : ITimeFormatProvider { override val formatString = "h:mm a" })

    @Test
    fun aScanRowFallsBackToTheVinTheLastNameAndAnUndatedLabel() {
        val sparse = factory.create(DiagnosticSearchResult(id = 1, ownerLastName = "Cruz", ownerCompanyName = "",
            vehicleVin = "1HGCM82633A004352", scanType = ScanType.Calibration, scanPhase = ScanPhase.PostRepair,
            serviceWriterDisplayName = "Ann Lee", serviceWriterWorkerId = 8), workerId = 7)
        // With no year or model, the vehicle description falls back to the VIN.
        assertEquals("1HGCM82633A004352", sparse.vehicleDescription)
        // A blank company name falls back to the owner's last name.
        assertEquals("Cruz", sparse.ownerName)
        // Phase and type combine as PostRepair plus Calibration, giving Post-repair calibration.
        assertEquals("Post-repair calibration", sparse.scanTypeDate)
        // The expected initials are the first letters of the two words of the service writer's
        // display name, separated by a space.
        assertEquals("A L", sparse.estimatorInitials)
        // False because the writer's worker id of 8 differs from the workerId of 7 passed to
        // create.
        assertFalse(sparse.isEstimator)

        val full = factory.create(DiagnosticSearchResult(id = 2, ownerLastName = "Cruz", ownerCompanyName = "Fleet Co",
            vehicleVin = "1HGCM82633A004352", vehicleYear = "2019", vehicleModel = "Civic", scanType = ScanType.Diagnostic,
            scanPhase = ScanPhase.PreRepair, serviceWriterWorkerId = 7), workerId = 7)
        assertEquals("2019 Civic", full.vehicleDescription)
        // A non-empty company name takes precedence over the last name.
        assertEquals("Fleet Co", full.ownerName)
        assertEquals("Pre-repair scan", full.scanTypeDate)
        // The writer's worker id of 7 equals the workerId given, so the row is marked as the
        // estimator's.
        assertTrue(full.isEstimator)
    }
}
