/*
 * Checks TimeCardDetailUtil.buildPunchHistoryItems, which turns a day's PunchTypeItem list, the
 * timecard's alerts and a location name into display rows. The rows come out newest first. A
 * Clocked Out row sits on top, a gap row appears wherever one punch ends before the next begins,
 * and the earliest punch is labelled as the clock-in. The missed punch-out alert is attached only
 * to the punch that has no end.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardAlert
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rule: the time card detail lists a day's punches newest first, marks gaps between punches and the punch left open. */
class PunchHistoryTimelineTest {
    /**
     * Dates every time on 16 Dec 2026. A null end leaves the punch open.
     */
    private fun punch(name: String, type: PunchType, from: String, to: String?, seconds: Long? = null) =
        PunchTypeItem(name = name, type = type, punchInDateTime = "2026-12-16T$from", punchOutDateTime = to?.let { "2026-12-16T$it" }, durationInSeconds = seconds)

    @Test
    fun punchesAreListedNewestFirstWithGapsAndTheForgottenClockOut() {
        val punches = listOf(
            punch("Shop Work", PunchType.Work, "08:00:00", "10:00:00", 7200),
            punch("Lunch", PunchType.Break, "10:00:00", "10:30:00"),
            punch("Detailing", PunchType.Work, "11:00:00", null),
        )
        val items = TimeCardDetailUtil.buildPunchHistoryItems(punches, "2026-12-16T17:00:00", listOf(TimecardAlert.MissedPunchOut), "Main Street")

        // Lunch ends at 10:30 and Detailing starts at 11:00, so a "No punches" row sits between
        // them. Shop Work ends exactly when Lunch starts and gets no gap.
        assertEquals(listOf("Clocked Out", "Detailing", "No punches", "Lunch", "Clocked In - Shop Work"), items.map { it.name })
        val gap = items[2] as TimeGapPunchHistoryItemModel
        assertEquals(TimeClockUtil.formatPunchHistoryTime("2026-12-16T10:30:00") to TimeClockUtil.formatPunchHistoryTime("2026-12-16T11:00:00"),
            gap.gapStartTime to gap.gapEndTime)
        // the timecard's missed punch-out alert lands on the punch left open, and only there
        assertEquals(listOf(true, false, false), listOf(items[1], items[3], items[4]).map { (it as PunchHistoryItemModel).isMissedPunchOut })
        // The 7200 seconds given to Shop Work show as "2h 0m". Only this row carries the location
        // name checked here.
        val clockedIn = items[4] as PunchHistoryItemModel
        assertEquals("2h 0m" to "Main Street", clockedIn.punchDuration to clockedIn.locationName)
    }
}
