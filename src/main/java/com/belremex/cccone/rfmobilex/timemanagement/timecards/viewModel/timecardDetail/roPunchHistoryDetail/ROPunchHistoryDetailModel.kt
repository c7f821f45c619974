package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail

import kotlinx.serialization.Serializable

/**
 * Model representing the RO Punch History Detail screen.
 *
 * @property items The list of punch detail items.
 * @property title The title displayed at the top of the screen.
 */
@Serializable
data class ROPunchHistoryDetailModel(
    val items: List<ROPunchHistoryDetailItemModel> = emptyList(),
    val title: String = "Time Clock Detail"
)
