/*
 * Lays out punches as arcs on a clock ring whose full turn is twelve hours, with each arc given as
 * a fraction from 0.0 to 1.0. Kept punches are placed in list order, each starting where the
 * previous one ended. Time past twelve hours goes on a second, overflow ring that starts again at
 * 0.0.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.date.toUtc
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * segmentPositions hold the first twelve hours and overflowSegmentPositions the time after it,
 * both as fractions of one turn; the defaults give an empty ring.
 */
@Serializable
data class TimeClockRingModel(
    val segmentPositions: List<TimeClockSegment> = emptyList(),
    val overflowSegmentPositions: List<TimeClockSegment> = emptyList(),
    val totalHoursInSeconds: Long = 0L,
) {
    companion object {
        /**
         * Builds both rings in one pass over the punches; totalHoursInSeconds is copied into the
         * result as given and is not derived from the punches.
         */
        fun fromPunches(
            punches: List<PunchTypeItem>,
            totalHoursInSeconds: Long,
        ): TimeClockRingModel {
            // Seconds in twelve hours; dividing a duration by it gives its share of one turn, so
            // 10,800 seconds becomes 0.25.
            val SECONDS_IN_HALF_DAY = 43200L
            var accumulatedFraction = 0.0
            var accumulatedOverflowFraction = 0.0
            var totalSeconds = 0L
            var segments = emptyList<TimeClockSegment>()
            var overflowSegments = emptyList<TimeClockSegment>()

            // Voided punches take no space, so the kept punches close up behind one another.
            val notVoidedPunches = punches.filterNot { it.isVoided }

            // A stored duration wins; otherwise the duration is the span from punch-in to
            // punch-out, and a punch with no punch-in time counts as zero.
            notVoidedPunches.forEach { punch ->
                val durationSeconds = punch.durationInSeconds
                    ?: punch.punchInDateTime?.let { punchInDate ->
                        val punchInDateTime =
                            TimeClockUtil.parsePunchInDateTime(punchInDate)
                                ?: LocalDateTime.now().toUtc()
                        // A missing punch-out is measured up to the current UTC time, and so is a
                        // punch-in time that fails to parse.
                        val punchOutDateTime =
                            punch.punchOutDateTime?.let { TimeClockUtil.parsePunchInDateTime(it) }
                                ?: LocalDateTime.now().toUtc()
                        TimeClockUtil.getDifferenceInSeconds(
                            start = punchInDateTime,
                            end = punchOutDateTime
                        )
                    } ?: 0L

                val newTotalSeconds = totalSeconds + durationSeconds

                // The branch depends on where the punch starts and ends relative to twelve hours.
                // For example, with 36,000 then 14,400 seconds, the first punch fills 0.0 to
                // 0.833. The second fills 0.833 to 1.0 and puts 0.0 to 0.167 on the overflow ring.
                when {
                    // The main ring is already full, so the whole punch goes on the overflow ring,
                    // capped at the space left there; once the overflow ring is full, further
                    // punches add nothing.
                    totalSeconds >= SECONDS_IN_HALF_DAY -> {
                        val proportionalLength =
                            ((durationSeconds / SECONDS_IN_HALF_DAY.toDouble() * 1.0)).coerceAtMost(
                                maximumValue = 1.0 - accumulatedOverflowFraction
                            )
                        if (proportionalLength > 0) {
                            overflowSegments += TimeClockSegment(
                                punchCategoryType = punch.type,
                                id = punch.id,
                                startPosition = accumulatedOverflowFraction,
                                endPosition = accumulatedOverflowFraction + proportionalLength,
                                length = proportionalLength,
                            )
                            accumulatedOverflowFraction += proportionalLength
                        }
                    }

                    // The punch straddles twelve hours and is split into a main part and an
                    // overflow part, both with its type and id.
                    newTotalSeconds > SECONDS_IN_HALF_DAY -> {
                        val secondsUntilHalfDay = SECONDS_IN_HALF_DAY - totalSeconds

                        val proportionalLengthPart1 =
                            (secondsUntilHalfDay / SECONDS_IN_HALF_DAY.toDouble() * 1.0)
                        segments = segments.plus(
                            TimeClockSegment(
                                punchCategoryType = punch.type,
                                id = punch.id,
                                startPosition = accumulatedFraction,
                                endPosition = accumulatedFraction + proportionalLengthPart1,
                                length = proportionalLengthPart1,
                            )
                        )
                        accumulatedFraction += proportionalLengthPart1

                        val secondsBeyondHalfDay = durationSeconds - secondsUntilHalfDay
                        // This part is capped at one full turn, so time beyond a second twelve
                        // hours is not drawn.
                        val proportionalLengthPart2 =
                            (secondsBeyondHalfDay / SECONDS_IN_HALF_DAY.toDouble() * 1.0)
                                .coerceAtMost(1.0)
                        overflowSegments = overflowSegments.plus(
                            TimeClockSegment(
                                punchCategoryType = punch.type,
                                id = punch.id,
                                startPosition = accumulatedOverflowFraction,
                                endPosition = accumulatedOverflowFraction + proportionalLengthPart2,
                                length = proportionalLengthPart2,
                            )
                        )
                        accumulatedOverflowFraction += proportionalLengthPart2
                    }

                    else -> {
                        // The punch ends at or before twelve hours; a running total of exactly
                        // 43,200 lands here, not in the split.
                        val proportionalLength =
                            (durationSeconds / SECONDS_IN_HALF_DAY.toDouble() * 1.0)
                        segments = segments.plus(
                            TimeClockSegment(
                                punchCategoryType = punch.type,
                                id = punch.id,
                                startPosition = accumulatedFraction,
                                endPosition = accumulatedFraction + proportionalLength,
                                length = proportionalLength,
                            )
                        )
                        accumulatedFraction += proportionalLength
                    }
                }
                totalSeconds = newTotalSeconds
            }

            return TimeClockRingModel(
                segmentPositions = segments,
                overflowSegmentPositions = overflowSegments,
                totalHoursInSeconds = totalHoursInSeconds
            )
        }
    }
}
