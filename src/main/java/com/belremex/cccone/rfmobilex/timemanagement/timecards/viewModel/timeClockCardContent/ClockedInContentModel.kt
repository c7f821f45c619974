/*
 * Models a clocked-in time card whose timer and hour totals are resynced from the punch-in time.
 * refresh compares the current UTC clock with the punch's recorded punch-in time. It returns a
 * copy with a new id, fresh timer text and updated second counters, leaving the original instance
 * untouched.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.date.toUtc
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@OptIn(ExperimentalUuidApi::class)
@Serializable
data class ClockedInContentModel(
    override val id: String,
    override val type: String,
    val timeCardId: Long,
    val punch: PunchTypeItem,
    val punchTitle: String,
    val timerText: String = "0h 0m 0s",
    val totalHoursInSeconds: Long = 0L,
    val elapsedTimeInSeconds: Long = 0L,
    val punchItems: List<PunchTypeItem> = emptyList(),
    val ringModel: TimeClockRingModel,
    ) : ITimeClockContentBaseModel {

    override fun refresh(): ITimeClockContentBaseModel {
        val elapsedTimeAccurate =
            try {
                val punchInDateTime = punch.punchInDateTime
                if (punchInDateTime != null) {
                    // If parsing yields null, the current time is used instead, so the elapsed
                    // time comes out near zero.
                    val clockInTimeUTC = TimeClockUtil.parsePunchInDateTime(punchInDateTime)
                        ?: LocalDateTime.now().toUtc()
                    val currentTimeUTC = LocalDateTime.now().toUtc()
                    val elapsedTimeInSeconds =
                        TimeClockUtil.getDifferenceInSeconds(clockInTimeUTC, currentTimeUTC)
                    elapsedTimeInSeconds
                } else {
                    0L
                }
            } catch (ex: Exception) {
                tracerX.traceWarning("Unable to calculate elapsed time for punch: ${ex.message}")
                0L
            }

        // Only growth since the last stored elapsed value is added to the total. For example, a
        // stored 100, an actual 160 and a total of 3700 give 3760. A smaller actual value adds
        // nothing to the total.
        val elapsedHours = (elapsedTimeAccurate - elapsedTimeInSeconds).coerceAtLeast(0L)
        val accurateTotalHours = totalHoursInSeconds + elapsedHours
        return this.copy(
            id = Uuid.random().toString(),
            timerText = TimeClockUtil.formattedTotalHours(elapsedTimeAccurate),
            totalHoursInSeconds = accurateTotalHours,
            elapsedTimeInSeconds = elapsedTimeAccurate
        )
    }
}
