/*
 * Keeps a ring model in a state flow and grows it in place as the clocked total rises, without
 * rebuilding it from punches. Each update works from the difference between the new total and the
 * stored one. It changes only the last segment and may add one overflow segment.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TimeClockRingViewModel(initialState: TimeClockRingModel) : CCCSharedViewModelBase() {

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<TimeClockRingModel> = _model.asStateFlow()

    /**
     * Applies the change in total seconds to the end of the ring and stores the new total. For
     * example, going from 40,000 to 41,800 seconds gives a delta of 1,800, which adds about 0.042
     * to the last segment.
     */
    fun onTotalHoursUpdated(totalHoursInSeconds: Long) {
        // Calculate the progression delta
        val progressionDelta = totalHoursInSeconds - _model.value.totalHoursInSeconds

        val lastOverflow = _model.value.overflowSegmentPositions.lastOrNull()

        // Once overflow has begun, only the last overflow segment grows, capped so that it ends no
        // further than 1.0.
        if (_model.value.overflowSegmentPositions.isNotEmpty() && lastOverflow != null) {
            // If there's an existing overflow segment, we can simply extend it
            val updatedOverflow = lastOverflow.copy(
                length = (lastOverflow.length + (progressionDelta / 43200.0 * 1.0)).coerceAtMost(
                    maximumValue = 1.0 - lastOverflow.startPosition
                ),
                endPosition = lastOverflow.startPosition + (lastOverflow.length + (progressionDelta / 43200.0 * 1.0)).coerceAtMost(
                    maximumValue = 1.0 - lastOverflow.startPosition
                )
            )
            _model.value = _model.value.copy(
                overflowSegmentPositions = _model.value.overflowSegmentPositions.dropLast(1) + updatedOverflow,
                totalHoursInSeconds = totalHoursInSeconds
            )
        }
        else if (lastOverflow == null) {
            // With no segments there is nothing to extend, so only the total is stored before
            // returning.
            val lastSegment = _model.value.segmentPositions.lastOrNull() ?: run {
                _model.value = _model.value.copy(totalHoursInSeconds = totalHoursInSeconds)
                return
            }
            // Check if the last segment is overflowing
            if (totalHoursInSeconds <= 43200) {
                // The total is still within twelve hours, so the last main segment grows by the
                // delta without a cap.
                val updatedLastSegment = lastSegment.copy(
                    length = lastSegment.length + (progressionDelta / 43200.0 * 1.0),
                    endPosition = lastSegment.startPosition + (lastSegment.length + (progressionDelta / 43200.0 * 1.0))
                )

                _model.value = _model.value.copy(
                    segmentPositions = _model.value.segmentPositions.dropLast(1) + updatedLastSegment,
                    totalHoursInSeconds = totalHoursInSeconds
                )
            } else {

                // On crossing twelve hours, the last main segment is stretched to reach 1.0.
                val lastSegmentLeftoverLength = 1.0 - lastSegment.endPosition

                // The overflow length comes from the full total, not the delta, so 46,800 seconds
                // gives about 0.083. The new overflow segment reuses the last segment's type and
                // id.
                val newOverflowLength = ((totalHoursInSeconds - 43200) / 43200.0 * 1.0).coerceAtMost(1.0)

                // Overflow starts at the beginning of the ring
                val overflowStartPosition = 0.0

                // Fill the leftover space of the last normal segment
                val updatedLastSegment = lastSegment.copy(
                    length = lastSegment.length + lastSegmentLeftoverLength,
                    endPosition = 1.0 // End the last segment at the edge
                )

                // Create a new overflow segment
                val overflowSegment = TimeClockSegment(
                    punchCategoryType = lastSegment.punchCategoryType,
                    id = lastSegment.id,
                    startPosition = overflowStartPosition,
                    endPosition = overflowStartPosition + newOverflowLength,
                    length = newOverflowLength
                )

                // Update model to reflect the changes
                _model.value = _model.value.copy(
                    segmentPositions = _model.value.segmentPositions.dropLast(1) + updatedLastSegment,
                    overflowSegmentPositions = _model.value.overflowSegmentPositions + overflowSegment,
                    totalHoursInSeconds = totalHoursInSeconds
                )
            }
        }
    }
}
