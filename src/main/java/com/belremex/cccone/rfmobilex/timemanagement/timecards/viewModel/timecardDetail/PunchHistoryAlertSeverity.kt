/*
 * Two serializable alert levels, which kotlinx serialization writes by their constant names.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import kotlinx.serialization.Serializable

@Serializable
enum class PunchHistoryAlertSeverity {
    Standard,
    High
}
