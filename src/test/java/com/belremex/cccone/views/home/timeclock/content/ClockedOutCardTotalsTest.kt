/*
 * Seeds a clocked-out timecard for today with four punches and checks the totals the card shows
 * after sign-in. Work is 1 h, the paid Coffee break 15 min and the unpaid Lunch 30 min, which adds
 * to 1h 45m. The voided 2 h Detailing punch must not count, or the total would read 3h 45m. Work
 * alone gives "1hrs work", and a ClockedOut status makes the card offer CLOCK IN again.
 */
package com.belremex.cccone.views.home.timeclock.content

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PayStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchSource
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.WagePayType
import com.belremex.cccone.testing.DeviceLocation
import com.belremex.cccone.testing.ManifestProvidersInstrumentation
import com.belremex.cccone.testing.ScreenWindows
import com.belremex.cccone.testing.seedTimeClockShop
import com.belremex.cccone.testing.signInToHome
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Rule: after clocking out the card totals today's closed punches: work plus paid and unpaid breaks, voided punches left out. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class ClockedOutCardTotalsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun todaysTimeAddsWorkAndBothKindsOfBreakButNoVoidedPunch() {
        seedTimeClockShop(backend)
        // All times are built on today's date, so the punches fall within "today" for the card.
        val day = LocalDate.now()
        // Both ends of a punch share today's date. hours is derived from seconds, so 900 seconds
        // gives 0.25.
        fun punch(id: Long, type: PunchType, name: String, from: String, to: String, seconds: Long, paid: PayStatus, voided: Boolean = false) = TimecardPunch(
            timecardPunchId = id, punchInDateTime = "${day}T$from", punchOutDateTime = "${day}T$to", durationSeconds = seconds, hours = seconds / 3600.0,
            timecardPunchType = type, allocatedToSettingId = 5, allocatedToSettingName = name, timecardPunchSource = PunchSource.Mobile,
            paidType = paid, alerts = emptyList(), repairOrders = emptyList(), teams = emptyList(), createdDateTime = "${day}T$from",
            createdByUserId = 42, modifiedDateTime = "${day}T$to", modifiedByUserId = 42, isRevised = false, isVoided = voided,
        )
        val punches = listOf(
            punch(81, PunchType.Work, "Shop Work", "01:00:00", "02:00:00", 3600, PayStatus.Paid),
            punch(82, PunchType.Break, "Coffee", "02:00:00", "02:15:00", 900, PayStatus.Paid),
            punch(83, PunchType.Break, "Lunch", "02:15:00", "02:45:00", 1800, PayStatus.Unpaid),
            punch(84, PunchType.Work, "Detailing", "02:45:00", "04:45:00", 7200, PayStatus.Paid, voided = true),
        )
        // The timecard's figures agree with the non-voided punches: 1.75 total hours, 1.0 worked,
        // and clock-out at the end of Lunch, 02:45.
        backend.timeClock.timecards[80L] = TimecardResponse(
            timecardId = 80, workerId = 42, workerName = "Pat Lee", workerWageType = WagePayType.Hourly, repairFacilityId = 11,
            clockInDateTime = "${day}T01:00:00", clockOutDateTime = "${day}T02:45:00", totalHours = 1.75, workedHours = 1.0,
            timecardPunchStatus = PunchStatus.ClockedOut, createdDateTime = "${day}T01:00:00", createdByUserId = 42,
            modifiedDateTime = "${day}T02:45:00", modifiedByUserId = 42, isVoided = false, timecardPunches = punches, alerts = emptyList(),
        )
        DeviceLocation.at(40.0, -75.0)
        signInToHome(backend, "pat.lee", "secret")

        ScreenWindows.await("today's time") { "TODAY'S TIME:" in ScreenWindows.texts() }
        val texts = ScreenWindows.texts()
        // Both "1h 45m" and "1h 45m  0s" (two spaces) must be shown, so the same total appears in
        // two formats.
        assertTrue(texts.toString(), "1h 45m" in texts && "1h 45m  0s" in texts && "1hrs work" in texts)
        // A clocked-out card offers clocking in again.
        assertTrue(texts.toString(), "CLOCK IN" in texts)
    }
}
