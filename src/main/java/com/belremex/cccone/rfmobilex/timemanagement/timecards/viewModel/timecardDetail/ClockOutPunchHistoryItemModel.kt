/*
 * A serializable punch-history entry for a clock-out, with its time kept as a plain string.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import kotlinx.serialization.Serializable

@Serializable
data class ClockOutPunchHistoryItemModel(
    override val id: String,
    override val name: String,
    val clockOutDateTime: String
) : IPunchHistoryItem
