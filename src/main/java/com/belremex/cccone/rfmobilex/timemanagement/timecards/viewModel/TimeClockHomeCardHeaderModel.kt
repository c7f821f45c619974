/*
 * Serializable header data: the title defaults to "TIME CLOCK" and the total time may be null.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel

import kotlinx.serialization.Serializable

@Serializable
data class TimeClockHomeCardHeaderModel(
    val title: String = "TIME CLOCK",
    val totalTime: String? = null
)
