/*
 * Fixed punch types, each carrying its label, serializable with kotlinx.serialization.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType

import kotlinx.serialization.Serializable

@Serializable
enum class PreDefinedPunchType(val displayName: String) {
    RepairOrders("Repair Orders"),
    Teams("Teams")
}
