/*
 * Drives the home screen's time clock card through a full shift against the backend, then checks
 * the timecard it recorded. The test seeds the shop, fixes the device location and signs in. Each
 * punch follows the same order: a card button, a setting, the START button, a wait for the
 * confirmation text, then OK to close it. The timecard helper requires exactly one timecard. After
 * clock-out the test reads its punches, the punch commands and the logged requests.
 */
package com.belremex.cccone.views.home.timeclock

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchOutCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.testing.DeviceLocation
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.seedTimeClockShop
import com.belremex.cccone.testing.signInToHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** From the home screen's time clock card a technician in the shop clocks in, takes a break, resumes, switches work and clocks out. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TimeClockPunchesTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * single() fails if the backend holds no timecard or more than one, so the whole shift must
     * land on one card.
     */
    private fun timecard() = backend.timeClock.timecards.values.single()

    @Test
    fun clockInBreakResumeSwitchAndClockOutArePunchedOnTheTimecard() {
        seedTimeClockShop(backend)
        // These coordinates are the ones checked later on the first and last punch commands.
        DeviceLocation.at(40.0, -75.0)
        signInToHome(backend, "pat.lee", "secret")

        ScreenWindows.awaitClick("CLOCK IN")
        ScreenWindows.awaitClick("Shop Work")
        ScreenWindows.click("START CLOCK-IN")
        // The confirmation text is awaited before it is dismissed with OK, so the next card button
        // is looked for only after the dialog is closed.
        ScreenWindows.await("clocked in") { "CLOCKED-IN" in ScreenWindows.texts() }
        ScreenWindows.click("OK")

        ScreenWindows.awaitClick("Break")
        ScreenWindows.awaitClick("Lunch (30 min)")
        ScreenWindows.click("START BREAK")
        ScreenWindows.await("on break") { "BREAK TIME" in ScreenWindows.texts() }
        ScreenWindows.click("OK")
        // The status is read from the backend right after the break starts, while the break is
        // still open.
        assertEquals(PunchStatus.OnBreak, timecard().timecardPunchStatus)

        // Resuming goes through the same setting picker and START CLOCK-IN as the first clock-in.
        ScreenWindows.awaitClick("Resume")
        ScreenWindows.awaitClick("Shop Work")
        ScreenWindows.click("START CLOCK-IN")
        ScreenWindows.await("back at work") { "CLOCKED-IN" in ScreenWindows.texts() }
        ScreenWindows.click("OK")

        // Switching picks another setting and is expected to add a new punch under it.
        ScreenWindows.awaitClick("Switch")
        ScreenWindows.awaitClick("Detailing")
        ScreenWindows.click("START CLOCK-IN")
        ScreenWindows.await("switched") { "CLOCKED-IN" in ScreenWindows.texts() }
        ScreenWindows.click("OK")

        ScreenWindows.awaitClick("Clock Out")
        // No dialog is awaited on clock-out; the test polls the backend until the status is
        // ClockedOut.
        ScreenWindows.await("clocked out") { timecard().timecardPunchStatus == PunchStatus.ClockedOut }

        val punches = timecard().timecardPunches
        // Four punches in order. The break is recorded as "Lunch", without the "(30 min)" shown in
        // the picker, and resuming and switching each add a punch.
        assertEquals(listOf("Shop Work", "Lunch", "Shop Work", "Detailing"), punches.map { it.allocatedToSettingName })
        // Index 1 is the break punch.
        assertEquals(PunchType.Break, punches[1].timecardPunchType)
        // Clocking out leaves no punch open, the last one included.
        assertTrue(punches.all { it.punchOutDateTime != null })
        // clock-in and clock-out carry the device's location (the geofence applies to them)
        assertEquals(40.0, (backend.timeClock.punchCommands.first() as PunchInCommand).latitude)
        // first() and last() assume that the recorded commands begin with the clock-in and end
        // with the clock-out.
        assertEquals(-75.0, (backend.timeClock.punchCommands.last() as PunchOutCommand).longitude)
        // each punch-in posts to the punch-in action of the punches
        val punchIns = backend.requests.filter { it.startsWith("POST ") && "/timecard-punches" in it }
        // Every POST to the punches resource must be the punch-in action, and the list is printed
        // when the check fails.
        assertTrue(punchIns.toString(), punchIns.isNotEmpty() && punchIns.all { it.endsWith("/timecard-punches/punch-in") })
        // Once the shift has ended, the card offers CLOCK IN again.
        ScreenWindows.await("the card offers clocking in again") { "CLOCK IN" in ScreenWindows.texts() }
        // No request failed on the backend during the whole flow.
        assertEquals(backend.failures.toString(), 0, backend.failures.size)
    }
}
