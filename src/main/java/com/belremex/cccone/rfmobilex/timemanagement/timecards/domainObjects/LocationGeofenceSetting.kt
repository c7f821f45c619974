package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Holds location fence info for a location
 *
 * @property geofencePunchApplicability For punching in/out, the way geofence applies
 * @property name Name of the fence
 * @property description Description of the fence
 * @property fenceRadiusFt Radius geofence boundary in feet
 * @property fenceLatitude Latitude of geofence center
 * @property fenceLongitude Longitude of geofence center
 */
@Serializable
data class LocationGeofenceSetting(
    val geofencePunchApplicability: GeofencePunchApplicabilityType,
    val name: String,
    val description: String? = null,
    val fenceRadiusFt: Int,
    val fenceLatitude: Double,
    val fenceLongitude: Double,
)
