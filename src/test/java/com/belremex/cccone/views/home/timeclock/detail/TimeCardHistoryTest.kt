/*
 * Clocks in on Shop Work, opens the time card detail from the home screen's time clock card, then
 * switches the detail to the previous day in the week strip. A time card for yesterday is put into
 * the backend's timecards map before sign-in, so the detail can load it from its history. The
 * clock-in must finish first, because the first assertion on the detail expects today's Shop Work
 * punch. The later assertions check that yesterday's tab replaces that punch with the seeded
 * Detailing punch rather than adding to it.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import com.belremex.cccone.testing.launchNext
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

/** The time card detail shows today's punches, and an earlier day's time card from the history. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersInstrumentation::class])
class TimeCardHistoryTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Flattens the semantics tree depth-first, parent before children, so first{} below finds the
     * outermost clickable node under the header.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun detailShowsTodaysPunchesAndAnEarlierDaysTimecard() {
        seedTimeClockShop(backend)
        // This date is computed from the clock at run time, so the seeded card always falls on the
        // day before the run. The week strip's tab is later clicked by this day of month.
        val yesterday = LocalDate.now().minusDays(1)
        // One four-hour work punch: 08:00 to 12:00 is 14400 seconds, which matches hours = 4.0 and
        // the card's totals. The detail is expected to show this as 4h 0m.
        val punch = TimecardPunch(
            timecardPunchId = 71, punchInDateTime = "${yesterday}T08:00:00", punchOutDateTime = "${yesterday}T12:00:00", durationSeconds = 14400, hours = 4.0,
            timecardPunchType = PunchType.Work, allocatedToSettingId = 7, allocatedToSettingName = "Detailing", timecardPunchSource = PunchSource.Mobile,
            paidType = PayStatus.Paid, alerts = emptyList(), repairOrders = emptyList(), teams = emptyList(), createdDateTime = "${yesterday}T08:00:00",
            createdByUserId = 42, modifiedDateTime = "${yesterday}T12:00:00", modifiedByUserId = 42, isRevised = false, isVoided = false,
        )
        // Keyed by the timecard id, 70, and holds the single punch above.
        backend.timeClock.timecards[70L] = TimecardResponse(
            timecardId = 70, workerId = 42, workerName = "Pat Lee", workerWageType = WagePayType.Hourly, repairFacilityId = 11,
            clockInDateTime = "${yesterday}T08:00:00", clockOutDateTime = "${yesterday}T12:00:00", totalHours = 4.0, workedHours = 4.0,
            timecardPunchStatus = PunchStatus.ClockedOut, createdDateTime = "${yesterday}T08:00:00", createdByUserId = 42,
            modifiedDateTime = "${yesterday}T12:00:00", modifiedByUserId = 42, isVoided = false, timecardPunches = listOf(punch), alerts = emptyList(),
        )
        // The device location is set before sign-in, so one is already there when the clock-in
        // flow runs.
        DeviceLocation.at(40.0, -75.0)
        val main = signInToHome(backend, "pat.lee", "secret")
        // Clocks in on Shop Work. This is today's punch that the detail is first expected to show.
        ScreenWindows.awaitClick("CLOCK IN")
        ScreenWindows.awaitClick("Shop Work")
        ScreenWindows.click("START CLOCK-IN")
        ScreenWindows.awaitClick("OK")

        // the card header's details button (an arrow without a label) beside "TIME CLOCK"
        val header = ScreenWindows.nodes().last { node -> node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "TIME CLOCK" } == true } }
        // The button has no text to click by, so its OnClick semantics action is invoked directly.
        header.all().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Launches the activity that main started, so ScreenWindows can see the detail screen.
        launchNext(main)
        ScreenWindows.await("the detail") { "Time Clock Detail" in ScreenWindows.texts() }
        // The failure message is the whole list of shown texts, so it tells what was on screen
        // instead.
        assertTrue(ScreenWindows.texts().toString(), "Clocked In - Shop Work" in ScreenWindows.texts())

        // yesterday's tab of the week strip
        ScreenWindows.click("${yesterday.dayOfMonth}")
        // Waiting for the seeded punch's label confirms that the time card for yesterday was
        // loaded.
        ScreenWindows.await("yesterday's time card") { "Clocked In - Detailing" in ScreenWindows.texts() }
        val texts = ScreenWindows.texts()
        // Clocked Out and 4h 0m come from the seeded card. The next check proves that today's
        // punch is no longer listed.
        assertTrue(texts.toString(), "Clocked Out" in texts && "4h 0m" in texts)
        assertTrue(texts.toString(), "Clocked In - Shop Work" !in texts)
    }
}
