/*
 * Serializable choice of which punch kinds a geofence check applies to.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
enum class GeofencePunchApplicabilityType {
    ClockInOnly,
    ClockInAndClockOut,
    AllPunches
}
