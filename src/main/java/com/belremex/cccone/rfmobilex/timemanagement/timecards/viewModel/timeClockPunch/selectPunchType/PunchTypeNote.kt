/*
 * A serializable note text paired with an integer id.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType

import kotlinx.serialization.Serializable

@Serializable
data class PunchTypeNote(
    val id: Int,
    val note: String
)
