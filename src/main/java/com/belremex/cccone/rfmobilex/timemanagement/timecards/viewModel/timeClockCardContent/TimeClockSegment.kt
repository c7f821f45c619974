/*
 * Serializable data for one ring segment of a time-clock card: its punch type, id, and start, end
 * and length positions.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TimeClockSegment(
    val punchCategoryType: PunchType,
    @Contextual
    override val id: Any,
    override val startPosition: Double = 0.0,
    override val endPosition: Double = 0.0,
    override val length: Double,
) : IRingSegment
