/*
 * Sealed serializable base for punch-history entries, each exposing an id and name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import kotlinx.serialization.Serializable

@Serializable
sealed interface IPunchHistoryItem {
    val id: String
    val name: String
}
