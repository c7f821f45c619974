package com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetTimeCardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchOutCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.PastTimeCardWithinWindowException
import com.belremex.cccone.xrfmobile.core.date.toUtc

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus

/**
 * Deterministic timecard store backed by [TimecardScenario] fixtures.
 *
 * A requested day resolves through [matrix] by its offset in days from the UTC
 * date of `now`, so a given offset always yields the same scenario. If
 * [todayScenario] is provided and active it overrides the offset-0 ("today") slot.
 *
 * Offsets with no entry in [matrix] resolve to a response without a timecard.
 */
class StaticTimecardStore(
    private val matrix: Map<Int, TimecardScenario> = DEFAULT_MATRIX,
    private val todayScenario: ScenarioProvider? = null,
) : IMockTimecardStore {

    @Throws(PastTimeCardWithinWindowException::class)
    override fun timecardFor(dayIso: LocalDate, now: LocalDateTime): GetTimeCardResponse {
        // The offset is measured from the UTC calendar date of `now`, so near midnight it can
        // differ from the local date.
        val nowDate = now.toUtc().date
        // The offset is positive for future days and negative for past days. For example,
        // yesterday gives -1 and tomorrow gives 1.
        val offset = nowDate.daysUntil(dayIso)
        val scenario = (if (offset == 0 && todayScenario != null) {
            // If the provider reports no active scenario, the matrix entry for today applies
            // instead.
            todayScenario.active() ?: matrix[offset]
        } else {
            matrix[offset]
        }) ?: return GetTimeCardResponse(response = null)
        // Anchor the card to now's time of day, but on the requested day.
        val day = now.date.plus(offset, DateTimeUnit.DAY)
        // The day is rebuilt from `now.date`, not `nowDate`, with the offset applied to it.
        return TimecardFixtures.timecard(scenario, LocalDateTime(day, now.time))
    }

    /**
     * Every punch-in gets the same fixed ids, whatever the command or time.
     */
    override fun punchIn(command: PunchInCommand, now: LocalDateTime) = TimecardFixtures.punchInResponse()

    /**
     * Punching out has no effect; later reads still come only from the matrix.
     */
    override fun punchOut(timecardPunchId: Long, command: PunchOutCommand, now: LocalDateTime) = Unit
}
