/*
 * Checks the home screen's quick search rows, both their counts and the My Workfiles list. Two
 * open workfiles in facility 11 are seeded, one with service writer 42 and one with 77. My
 * Workfiles should therefore count and list one workfile, while All Workfiles counts two. Tapping
 * a row runs that quick search, puts its title in the search bar and lists only the matching
 * workfiles.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.widget.EditText
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.FileStatus
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.clickRow
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.testing.waitUntil
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The home screen's quick searches count the facility's open workfiles and list them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class WorkfileSearchTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Builds a workfile and stores it in one step. The job and RO numbers come from the id, so 501
     * gives J-501 and RO-501.
     */
    private fun workfile(id: Long, owner: String, serviceWriter: Int) = WorkFile().apply {
        this.id = id
        repairFacilityID = 11
        status = FileStatus.FILE_STATUS_OPEN
        jobNumber = "J-$id"
        repairOrderNumber = "RO-$id"
        serviceWriterWorkerID = serviceWriter
        contacts.add(WorkfileContact().apply { firstName = owner; lastName = "Cruz"; isPrimaryCustomer = true; isIndividual = true })
        vehicleInfo = Vehicle().apply { year = 2019; makeName = "Honda"; modelName = "Civic" }
        // Registering the workfile in the backend happens here as a side effect, so calling
        // workfile() is enough to seed it.
        backend.workfiles[id] = this
    }

    @Test
    fun myWorkfilesCountsAndListsOnlyTheUsersWorkfiles() {
        workfile(501, "Dana", serviceWriter = 42)
        workfile(502, "Lee", serviceWriter = 77)
        val main = homeScreen(backend)

        // Counter and title of each quick search row
        val counts = shownViews(main) { it is QuickSearchItemView }.associate { row ->
            row.findViewById<TextView>(R.id.textView).text.toString() to row.findViewById<TextView>(R.id.counterLabel).text.toString()
        }
        // The counts are compared as text. My Workfiles is 1 because only 501 has service writer
        // 42, and All Workfiles is 2.
        assertEquals("1", counts["My Workfiles"])
        assertEquals("2", counts["All Workfiles"])

        clickRow(main, "My Workfiles")
        waitUntil { "Dana Cruz" in shownTexts(main) }
        // After the tap, the search bar holds the quick search's title rather than typed text.
        assertEquals("My Workfiles", main.findViewById<EditText>(R.id.home_action_bar_search).text.toString())
        // The search bar stays on screen above the results
        assertTrue(main.findViewById<EditText>(R.id.home_action_bar_search).height > 0)
        // The workfile of the other service writer must not be listed.
        assertFalse(shownTexts(main).toString(), "Lee Cruz" in shownTexts(main))
    }
}
