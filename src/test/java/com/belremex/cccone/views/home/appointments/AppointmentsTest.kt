/*
 * Puts three worker-task events in facility 11's calendar, one, one and a half and two hours
 * ahead, each with its own task-type definition id. It checks on the home screen that they appear
 * in start order with their type-and-duration labels. It also checks that the event of a type the
 * app does not show is dropped and that no empty-state text appears. The helper defaults the
 * definition id to 13.
 */
package com.belremex.cccone.views.home.appointments

import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.cccone.domainobjects.CalendarRepairOrderInfo
import com.belremex.cccone.domainobjects.CalendarWorkerTask
import com.belremex.cccone.domainobjects.CalendarWorkerTaskType
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.waitUntil
import java.util.Date
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The home screen lists the facility's coming appointments from its calendar. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class AppointmentsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Duration, owner surname and vehicle are fixed, so the events differ only in start time,
     * first name and task type.
     */
    private fun event(inMinutes: Int, owner: String, definitionId: Int = 13) = CalendarEvent().apply {
        startDateTime = Date(System.currentTimeMillis() + inMinutes * 60_000L)
        durationMinutes = 45
        eventType = "WorkerTask"
        workerTask = CalendarWorkerTask().apply {
            taskType = CalendarWorkerTaskType().apply { workerTaskTypeDefinitionID = definitionId }
            repairOrderInfo = CalendarRepairOrderInfo().apply {
                ownerFirstName = owner; ownerLastName = "Cruz"; vehicleYear = 2019; makeCode = "Honda"; model = "Civic"
            }
        }
    }

    @Test
    fun theFacilitysCalendarEventsAreListedOnTheHomeScreen() {
        // Listed out of start order: Lee starts at 60 minutes (type 19), Kim at 90 (type 5) and
        // Dana at 120 (type 13).
        backend.calendar[11] = mutableListOf(event(120, "Dana"), event(60, "Lee", definitionId = 19), event(90, "Kim", definitionId = 5))
        val main = homeScreen(backend)

        // The calendar loads asynchronously, so the test waits until Dana's row is shown before
        // reading all texts.
        waitUntil { "Dana Cruz" in shownTexts(main) }
        val texts = shownTexts(main)
        // In start order; an event of a task type that the app does not show is left out
        assert(texts.indexOf("Lee Cruz") in 0 until texts.indexOf("Dana Cruz")) { texts.toString() }
        // Each shown task type yields its own label, "Repair" and "Estimate", followed by the
        // 45-minute duration.
        assert("Repair, 45 mins" in texts && "Estimate, 45 mins" in texts) { texts.toString() }
        assertFalse(texts.toString(), "Kim Cruz" in texts)
        // Guards against the empty-state message showing alongside real rows.
        assertFalse(texts.toString(), "No appointments scheduled" in texts)
    }
}
