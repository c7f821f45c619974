/*
 * Drives the workfile's estimate tab in Robolectric against a StandInBackend: it seeds workfile
 * 504 with lines and a supplement number, and registers an estimate with one line item and a grand
 * total. It then opens the workfile, shows the ESTIMATE tab and waits for the line's description
 * to render. Finally it checks that the estimate was fetched by GET, that the grand total appears
 * inside some shown text, and that the labor header string is shown. The backend is started when
 * the test instance is built and stopped after each test.
 */
package com.belremex.cccone.views.workFile.areas.estimate

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.EstimateTotals
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The estimate tab loads the workfile's estimate and lists its lines and grand total. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class EstimateTabTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own backend, and
     * stop() shuts it down afterwards.
     */
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theEstimateTabListsTheEstimateLines() {
        // The workfile is flagged as having lines and given a supplement number before it is
        // opened, so the tab sees it that way from its first load.
        seedWorkfile(backend, 504, "J-504").apply { linesExist = true; estimateSupplementNumber = "E01" }
        backend.estimates[504] = Estimate().apply {
            id = 504; estimatingPlatform = "N"; latestSupplementNumber = "E"
            estimateLineItems = listOf(EstimateLineItem().apply {
                estimateLineItemID = 1; lineNumber = 1; estimateLineNumber = 1; description = "Front bumper cover"; quantity = 1; extPrice = 412.5
            })
            totals = EstimateTotals().apply { grandTotal = 987.65 }
        }

        val workfile = openWorkfile(backend, "J-504")
        showTab(workfile, "ESTIMATE")

        // The later checks run only after the description is shown, so they see the estimate that
        // has already loaded.
        await { "Front bumper cover" in shownTexts(workfile) }
        assertTrue(backend.requests.toString(), "GET api/rfmobile/workfile/504/estimate" in backend.requests)
        // The total is matched as a substring of any shown text, so surrounding formatting does
        // not break the check.
        assertTrue(shownTexts(workfile).toString(), shownTexts(workfile).any { "987.65" in it })
        // The lines' column headers come from the header layout (they were blank).
        assertTrue(shownTexts(workfile).toString(), workfile.getString(R.string.estimateHeaderLabor) in shownTexts(workfile))
    }
}
