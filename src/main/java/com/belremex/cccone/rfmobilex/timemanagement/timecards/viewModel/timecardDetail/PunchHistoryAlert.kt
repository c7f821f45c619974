/*
 * Serializable punch-history alert that pairs a message with its severity.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import kotlinx.serialization.Serializable

@Serializable
data class PunchHistoryAlert(
    val message: String,
    val severity: PunchHistoryAlertSeverity
)
