/*
 * Serializable value holding an RO number and a vehicle description, both as plain strings.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import kotlinx.serialization.Serializable

@Serializable
data class RODetails(
    val roNumber: String,
    val vehicleDetails: String
)
