/*
 * Builds the overview view model directly from a DiagnosticsScanReport, with no activity involved.
 * The report holds a repair order number and both scan dates; a resolver on the Robolectric
 * application and an empty SavedStateHandle complete the arguments. The test checks that the
 * completion date comes through and that the card reports itself as expandable.
 */
package com.belremex.cccone.views.diagnostic.history.report.summary.overview

import androidx.lifecycle.SavedStateHandle
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.framework.core.android.tools.AndroidResourceResolver
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A scan report's overview card folds past three fields, and the scan's start and completion dates count among them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ScanOverviewExpandableTest {

    @Test
    fun anOverviewWithARepairOrderAndBothScanDatesCanBeExpanded() {
        val report = DiagnosticsScanReport().apply {
            repairOrderNumber = "RO-577"
            scanStartDateTime = LocalDateTime(2026, 3, 2, 9, 30)
            scanCompleteDateTime = LocalDateTime(2026, 3, 2, 9, 45)
        }
        // An empty SavedStateHandle restores nothing, so both results depend only on the report.
        val overview = DiagnosticsReportSummaryOverviewViewModel(
            report, AndroidResourceResolver(RuntimeEnvironment.getApplication()), SavedStateHandle())
        // The completion date has to be mapped through before it can count toward the fields that
        // make the card fold.
        assertNotNull(overview.scanCompletedDateTime)
        assertTrue("the overview of a repair order and both scan dates is expandable", overview.isExpandable)
    }
}
