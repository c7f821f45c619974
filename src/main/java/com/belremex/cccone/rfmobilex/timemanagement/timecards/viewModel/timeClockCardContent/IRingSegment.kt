/*
 * Sealed contract for ring segments, each placed by a start position, a length and an end
 * position.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import kotlinx.serialization.Serializable

@Serializable
sealed interface IRingSegment {
    val id: Any
    val startPosition: Double
    val length: Double
    val endPosition: Double
}
