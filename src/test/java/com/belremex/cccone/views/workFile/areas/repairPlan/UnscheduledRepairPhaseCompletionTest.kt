/*
 * Completes a phase that has no scheduled date through the "complete as scheduled" button in its
 * row. The test walks up from the phase label to the ListView child and clicks button1 there. It
 * then waits until the backend phase is complete and has a completion date, and until "Actual"
 * appears on screen.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan

import android.view.View
import android.widget.TextView
import com.belremex.cccone.domainobjects.RepairPhase
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.shownTexts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Branch: a phase without a scheduled date is first sent as not complete (which dates it), then completed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class UnscheduledRepairPhaseCompletionTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anUnscheduledPhaseCompletedAsScheduledIsSavedAsComplete() {
        // scheduledCompleteDateTime is left unset, which selects the unscheduled branch.
        seedWorkfile(backend, 501, "J-501").repairPhases.add(RepairPhase().apply { id = 62; name = "Started" })
        val workfile = openWorkfile(backend, "J-501")
        showTab(workfile, "PHASES")

        var row = awaitView(workfile) { it is TextView && it.text.toString() == "Started" }
        // Same climb as a ListView row lookup: stop at the list's direct child.
        while (row.parent !is android.widget.ListView) row = row.parent as View
        row.findViewById<View>(android.R.id.button1).performClick()   // complete as scheduled

        // Checking completedDateTime as well as isComplete makes sure the phase was dated, not
        // only flagged.
        await { backend.workfiles.getValue(501).repairPhases.single().let { it.isComplete && it.completedDateTime != null } }
        await { "Actual" in shownTexts(workfile) }
    }
}
