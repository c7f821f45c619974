/*
 * Fills facility 11's calendar with events timed relative to now and checks which ones the home
 * screen's appointments card lists, and in what order. Every event is a 45-minute worker task
 * owned by a first name plus "Cruz", so shown texts ending in " Cruz" identify the rows. The
 * card's ListView is found through its adapter's item type, and the list's parent holds the
 * see-more control.
 */
package com.belremex.cccone.views.home.appointments

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.cccone.domainobjects.CalendarRepairOrderInfo
import com.belremex.cccone.domainobjects.CalendarWorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.shownViews
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel
import com.belremex.cccone.testing.waitUntil
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend

/**
 * Which calendar events the home screen's appointments card lists (finished tasks and events more than 30 minutes
 * past their end are left out) and how many it shows: 3, or at most 6 once "see more" is tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AppointmentsListRulesTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * The event starts startInMinutes from now and ends 45 minutes later. A null taskStatus leaves
     * the task without a status.
     */
    private fun event(startInMinutes: Int, owner: String, taskStatus: WorkerTaskStatus? = null) = CalendarEvent().apply {
        startDateTime = Date(System.currentTimeMillis() + startInMinutes * 60_000L)
        durationMinutes = 45
        eventType = "WorkerTask"
        workerTask = CalendarWorkerTask().apply {
            status = taskStatus
            repairOrderInfo = CalendarRepairOrderInfo().apply { ownerFirstName = owner; ownerLastName = "Cruz" }
        }
    }

    @Test
    fun finishedOrLongPastEventsAreLeftOutAndTheCardShowsThreeThenSix() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))   // the app shifts event times by the local offset when it drops past ones
        // "Gone" ended 40 minutes ago (-85 + 45), past the 30-minute limit, so it is dropped.
        // "Late" ended 10 minutes ago and stays. "Done" and "Off" are finished tasks, and A to F
        // start 10 to 15 minutes ahead.
        backend.calendar[11] = (listOf(event(-85, "Gone"), event(-55, "Late"), event(5, "Done", WorkerTaskStatus.Complete),
            event(5, "Off", WorkerTaskStatus.Cancelled)) + ('A'..'F').mapIndexed { i, c -> event(10 + i, "$c") }).toMutableList()
        val main = homeScreen(backend)
        // A local function, so each call reads the texts shown at that moment.
        fun names() = shownTexts(main).filter { it.endsWith(" Cruz") }

        // The calendar arrives asynchronously, so the test waits for the first expected row.
        waitUntil { "Late Cruz" in names() }
        // Before see-more only three rows show, in start order: Late, then A and B.
        assertEquals(listOf("Late Cruz", "A Cruz", "B Cruz"), names())

        // single() fails if more than one list matches. getItem(0) relies on the rows already
        // shown, which the earlier wait ensures.
        val card = shownViews(main) { it is ListView && (it as ListView).adapter?.getItem(0) is AppointmentItemViewModel }.single().parent as ViewGroup
        card.findViewById<View>(R.id.seeMoreViewContent).performClick()
        ShadowLooper.idleMainLooper()
        waitUntil { names().size > 3 }
        // Seven events qualify (Late and A to F), but the cap of six leaves F out.
        assertEquals(listOf("Late Cruz", "A Cruz", "B Cruz", "C Cruz", "D Cruz", "E Cruz"), names())
    }
}
