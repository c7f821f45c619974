/*
 * Opens the home screen while the back end's calendar under key 11 throws on iteration, then
 * checks that the load went on. The back end records the thrown exception in failures. The test
 * reads that list to be sure the calendar request was really served and failed.
 */
package com.belremex.cccone.views.main

import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.homeScreen
import com.belremex.cccone.testing.shownTexts
import com.belremex.cccone.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * ApplicationLoader's calendar step: a calendar that the back end fails to answer does not stop the load; the
 * home screen opens and the appointments card says there are none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class CalendarFailureAtLoadTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aFailingCalendarStillOpensHomeWithNoAppointments() {
        // The back end fails while answering the calendar (a 500)
        backend.calendar[11] = object : ArrayList<CalendarEvent>() {
            // Any iteration of this list throws, including the one made when it is serialised to
            // answer the request.
            override fun iterator(): MutableIterator<CalendarEvent> = throw IllegalStateException("calendar store down")
        }
        val main = homeScreen(backend)

        // Proves the failure came from this calendar and not from another step of the load.
        assertTrue(backend.failures.toString(), backend.failures.any { it.message == "calendar store down" })
        // The appointments card falls back to its empty text instead of the load stopping.
        waitUntil { "No appointments scheduled" in shownTexts(main) }
        // The load ended on MainActivity; the actual class name is the failure message.
        assertTrue(main.javaClass.name, main is MainActivity)
    }
}
