/*
 * Lists the failure states buildContentModel turns into error cards. Being @Serializable, each
 * constant serializes under its name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import kotlinx.serialization.Serializable

@Serializable
enum class TimeClockContentModelErrorType {
    GeofenceError,
    TimeCardError,
    LocationError,
    OutOfGeofenceArea,
    OutsideProductionHours,
    NoProductionHoursAvailable
}
