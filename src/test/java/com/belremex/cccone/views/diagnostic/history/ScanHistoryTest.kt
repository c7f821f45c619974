/*
 * Seeds two scans for a signed-in shop user, opens Diagnostics, checks the list rows, and then
 * applies the Post-repair filter from the filter sheet. After filtering, it checks the listed
 * owners, the back end's request log, and that the sheet has closed. The two seeded start times
 * differ in form: one has a UTC offset and one does not. The row label is checked only for the
 * first.
 */
package com.belremex.cccone.views.diagnostic.history

import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.awaitTrue
import com.belremex.cccone.testing.seedScan
import com.belremex.cccone.testing.shopUser
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.signInToHome
import com.belremex.cccone.testing.tapMenuItem
import com.belremex.cccone.testing.viewsOf
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScansView
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/** The Diagnostics screen lists the shop's scans, and a phase filter narrows the list through the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ScanHistoryTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun diagnosticsListsTheScansAndAPhaseFilterNarrowsThem() {
        backend.addUser(shopUser)
        // The extra JSON fields supply the vehicle and start time that the row label is built
        // from. seedScan receives them as a fragment without enclosing braces.
        seedScan(backend, 77, "Cruz", """"scanStartDateTime":"2026-03-02T09:30:00-05:00","vehicleYear":"2019",
            "vehicleMake":"Honda","vehicleModel":"Civic","phase":0,"scanType":0""")
        seedScan(backend, 78, "Ng", """"scanStartDateTime":"2026-03-01T08:00:00","vehicleYear":"2020",
            "vehicleMake":"Kia","vehicleModel":"Soul","phase":2,"scanType":0""")
        val main = signInToHome(backend, shopUser.userName, shopUser.password)

        tapMenuItem(main, "Diagnostics")
        // Both owners have to be listed before the row label and layout checks below can run.
        awaitTrue("the scan list") { shownTexts(main).containsAll(listOf("Cruz", "Ng")) }
        // Date and time of the scan are apart
        assertTrue(shownTexts(main).toString(), shownTexts(main).any { it.startsWith("Pre-repair scan: 3/2/26 9:30") })
        // The side menu icon sits in the container that takes the tap.
        assertTrue(main.findViewById<View>(R.id.image_container).findViewById<View>(R.id.sideMenuBtn) != null)

        // The filter button opens a dialog, and idling the main looper shows it so that
        // getLatestDialog returns it.
        viewsOf<DiagnosticScansView>(main.window.decorView).single().filterButton.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Post-repair keeps only the phase 2 scan.
        viewsOf<Chip>(sheet).single { it.text == "Post-repair" }.performClick()
        awaitTrue("the filtered list") { "Cruz" !in shownTexts(main) && "Ng" in shownTexts(main) }

        // The log must hold a GET whose path starts with the scans endpoint, and startsWith lets
        // any query string follow. On failure the whole log is printed.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET api/rfmobile/scans") })
        // Picking a chip closes the sheet, so the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
