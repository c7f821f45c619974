/*
 * Serializable card content for a worker who has clocked out, with the day's hours split three
 * ways. The fraction getters derive each part's share of the sum of those hours for display.
 * refresh returns a copy with a new random id so that the card counts as a new state, and create
 * builds a fresh model that stores the title in type.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import kotlinx.serialization.Serializable
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Content for a worker who clocked out today: the day's total and its split into worked, paid
 * break and unpaid break hours.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
data class ActiveClockedOutContentModel(
    override val id: String,
    override val type: String,
    val totalTime: String,
    val totalWorkedTime: Double,
    val totalPaidBreakTime: Double,
    val totalUnpaidBreakTime: Double,
    val clockedOutTime: String? = null
) : ITimeClockContentBaseModel {

    /**
     * The sum of the three parts; the totalTime display string is separate and is not included.
     */
    private val totalHours: Double
        get() = totalWorkedTime + totalPaidBreakTime + totalUnpaidBreakTime

    // Each part's share of the day; all 0 when nothing was recorded.
    val workedTimeFraction: Double
        get() = if (totalHours > 0) totalWorkedTime / totalHours else 0.0

    /**
     * Example: 6 worked, 1 paid break and 1 unpaid break hour sum to 8, so the fractions are 0.75,
     * 0.125 and 0.125.
     */
    val paidBreakTimeFraction: Double
        get() = if (totalHours > 0) totalPaidBreakTime / totalHours else 0.0

    val unpaidBreakTimeFraction: Double
        get() = if (totalHours > 0) totalUnpaidBreakTime / totalHours else 0.0

    override fun refresh(): ITimeClockContentBaseModel = this.copy(id = Uuid.random().toString())

    companion object {
        fun create(
            title: String,
            totalTime: String,
            totalWorkedTime: Double,
            totalPaidBreakTime: Double,
            totalUnpaidBreakTime: Double,
            clockedOutTime: String?
        ): ActiveClockedOutContentModel = ActiveClockedOutContentModel(
            id = Uuid.random().toString(),
            type = title,
            totalTime = totalTime,
            totalWorkedTime = totalWorkedTime,
            totalPaidBreakTime = totalPaidBreakTime,
            totalUnpaidBreakTime = totalUnpaidBreakTime,
            clockedOutTime = clockedOutTime
        )
    }
}
