/*
 * Seeds two open workfiles in facility 11, one written by worker 43 and one by worker 77, and
 * brings technician 43 to the home screen. It checks that only the assigned-workfiles path was
 * requested and that the quick-search rows omit a personal search and count one workfile. It also
 * checks that tapping Scan shows a refusal dialog and starts no activity.
 */
package com.belremex.cccone.views.home

import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavItemView
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/**
 * The home screen's rules for a technician without the worklist permission: only the workfiles assigned to
 * them are fetched and counted, there is no "My Workfiles" search, and the Scan tile refuses with a message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TechnicianHomeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aTechnicianSeesOnlyTheirWorkAndCannotScan() {
        // Pairs of workfile id and service-writer worker id. Only 501 belongs to worker 43, so an
        // assigned-only fetch yields one workfile.
        listOf(501L to 43, 502L to 77).forEach { (id, writer) ->
            backend.workfiles[id] = WorkFile().apply { this.id = id; repairFacilityID = 11; status = FileStatus.FILE_STATUS_OPEN; jobNumber = "J-$id"; serviceWriterWorkerID = writer }
        }
        // This user is a technician but not a service writer, and holds only
        // PERFORM_DIAGNOSTIC_SCANS. The refusal checked below shows that this user cannot use the
        // Scan tile.
        val tech = StandInBackend.User(43, "kim.tech", "Kim", "Tech", 7, listOf(11), "secret", isServiceWriter = false, isTechnician = true,
            permissions = listOf("PERFORM_DIAGNOSTIC_SCANS"))
        val main = homeScreen(backend, tech)

        assertTrue(backend.requests.toString(), "GET api/rfmobile/workfiles/11/assigned" in backend.requests)
        // Exact string membership: the facility-wide path must be absent, and only its assigned
        // variant may appear.
        assertFalse(backend.requests.toString(), "GET api/rfmobile/workfiles/11" in backend.requests)
        // Maps each shown search row's title to its counter text. associate keeps row order, which
        // the key-list assertion relies on.
        val counts = shownViews(main) { it is QuickSearchItemView }.associate { row ->
            row.findViewById<TextView>(R.id.textView).text.toString() to row.findViewById<TextView>(R.id.counterLabel).text.toString()
        }
        assertEquals(listOf("Vehicles In Today", "Vehicles Out Today", "Vehicles On Site", "All Workfiles"), counts.keys.toList())
        // The facility has two open workfiles, but only 501 is assigned to worker 43, hence "1".
        assertEquals("1", counts["All Workfiles"])

        shownViews(main) { it is QuickNavItemView }.first { it.findViewById<TextView>(R.id.diag_qn_label).text == "Scan" }.performClick()
        // Lets the click's queued work run so the dialog exists before it is fetched.
        ShadowLooper.idleMainLooper()
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("You don't have permission to scan VINs.", alert.findViewById<TextView>(android.R.id.message).text.toString())
        // No started activity means the refusal did not also open the scanner.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
