package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Data class representing the content model for the on break state of time clock punches.
 *
 * This model contains the information about the current break type, including the duration
 * of the break, start time, and any exceeded time.
 *
 * @param id The unique identifier of the punch item.
 * @param type The type of punch item.
 * @param timeCardId The ID of the time card associated with the punch.
 * @param punchTypeItem The current punch type item (break type).
 * @param previousPunchTypeItem The previous punch type item, if available.
 * @param timerText The text representation of the timer.
 * @param durationText The text representation of the duration for the break.
 * @param isDurationExceeded Indicates if the break duration has been exceeded.
 * @param duration The total duration of the break.
 * @param remainingTimeInSeconds The remaining time in seconds for the break.
 * @param exceededTimeInSeconds The time exceeded beyond the break duration, if applicable.
 * @param elapsedTimeInSeconds The elapsed time during the break in seconds.
 * @param progress The progress of the break as a fraction of completed time.
 * @param punchInDateTime The date and time of the punch in.
 */
@Serializable
data class OnBreakContentModel(
    override val id: String,
    override val type: String,
    val timeCardId: Long,
    val punchTypeItem: PunchTypeItem,
    val previousPunchTypeItem: PunchTypeItem? = null,
    val timerText: String = "00:00:00",
    val durationText: String = "",
    val isDurationExceeded: Boolean = false,
    val duration: Long = 0,
    val remainingTimeInSeconds: Long = 0,
    val exceededTimeInSeconds: Long =0,
    val elapsedTimeInSeconds: Long=0,
    val progress: Double = 1.0,
    val punchInDateTime: LocalDateTime
): ITimeClockContentBaseModel {
    /**
     * Returns a new instance built by the data class copy() with every property unchanged. The
     * result therefore compares equal to this model and has the same hashCode, while being a
     * distinct object reference. The copy is shallow: punchTypeItem, previousPunchTypeItem and
     * punchInDateTime are the same objects as in this model. Timer fields such as timerText,
     * elapsedTimeInSeconds and progress are not recomputed here, so they keep whatever values this
     * instance already holds.
     */
    override fun refresh(): ITimeClockContentBaseModel = copy()
}
