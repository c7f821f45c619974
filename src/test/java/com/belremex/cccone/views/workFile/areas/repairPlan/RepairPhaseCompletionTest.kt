/*
 * Completes a repair phase "now" through the phases tab. The phase is seeded with a scheduled date
 * one day ahead, so its row first shows "Scheduled". A tap at the centre of the phase cell slides
 * the cell aside to uncover its editor, and the "complete now" button is pressed. The test waits
 * until the backend marks the phase complete and the row shows "Actual" with today's formatted
 * date. rowOf and texts do the view walking: one finds the ListView child, the other gathers its
 * text.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.RepairPhase
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.await
import com.belremex.cccone.testing.awaitView
import com.belremex.cccone.testing.locationInWindow
import com.belremex.cccone.testing.openWorkfile
import com.belremex.cccone.testing.seedWorkfile
import com.belremex.cccone.testing.showTab
import com.belremex.cccone.testing.tap
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A repair phase completed "now" from the phases tab is posted to the back end and the row then shows that day as its actual date. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class RepairPhaseCompletionTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aPhaseCompletedNowIsSavedAndShownAsActual() {
        // 86_400_000 ms is 24 hours, so the phase is scheduled a day ahead and not overdue.
        seedWorkfile(backend, 501, "J-501").repairPhases.add(RepairPhase().apply {
            id = 61; name = "Arrived"; scheduledCompleteDateTime = Date(System.currentTimeMillis() + 86_400_000)
        })
        val workfile = openWorkfile(backend, "J-501")
        showTab(workfile, "PHASES")

        // The row is the ListView child that holds the "Arrived" label, so texts(row) reads only
        // this phase's row.
        val row = rowOf(awaitView(workfile) { it is TextView && it.text.toString() == "Arrived" })
        assertTrue(texts(row).contains("Scheduled"))
        // A tap on the phase slides it aside, uncovering its editor.
        val phase = row.findViewById<View>(R.id.repairPlanCell)
        val phaseAt = locationInWindow(phase)
        val rowAt = locationInWindow(row)
        // The tap point is the centre of the cell in row coordinates; for example, a cell at
        // window x 40 that is 200 wide, in a row at x 0, is tapped at x 140.
        tap(row, phaseAt[0] - rowAt[0] + phase.width / 2f, phaseAt[1] - rowAt[1] + phase.height / 2f)
        // The wait ends once the cell has moved right of where it started, meaning the editor is
        // uncovered.
        await { locationInWindow(phase)[0] > phaseAt[0] }
        row.findViewById<View>(android.R.id.button2).performClick()   // complete now

        await { backend.workfiles.getValue(501).repairPhases.single().isComplete }
        // Uses the default locale and the same "E, MMM dd" pattern the row's text is expected to
        // show.
        val today = SimpleDateFormat("E, MMM dd").format(Date())
        // The row is looked up again because the list may rebuild its rows after the save.
        await { texts(rowOf(awaitView(workfile) { it is TextView && it.text.toString() == "Arrived" })).containsAll(listOf("Actual", today)) }
    }

    /** The list row (the list's child) that holds [view]. */
    private fun rowOf(view: View): View {
        var row = view
        while (row.parent !is android.widget.ListView) row = row.parent as View
        return row
    }

    /**
     * Depth-first, in child order; non-text leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
