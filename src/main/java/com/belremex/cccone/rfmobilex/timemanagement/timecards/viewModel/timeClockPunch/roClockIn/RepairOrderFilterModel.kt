/*
 * Serializable base for filter options: each subclass passes a fixed id and overrides name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import kotlinx.serialization.Serializable

@Serializable
abstract class RepairOrderFilterModel(val id: String) {
    abstract val name: String
}
