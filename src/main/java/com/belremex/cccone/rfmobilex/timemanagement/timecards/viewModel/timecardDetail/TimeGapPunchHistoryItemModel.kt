/*
 * A serializable punch history entry that holds a gap's start and end times.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import kotlinx.serialization.Serializable

@Serializable
data class TimeGapPunchHistoryItemModel(
    override val id: String,
    override val name: String,
    val gapStartTime: String,
    val gapEndTime : String
): IPunchHistoryItem
