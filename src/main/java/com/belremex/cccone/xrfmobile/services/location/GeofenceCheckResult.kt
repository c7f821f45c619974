/*
 * Pairs a geofence verdict with the measured distance in meters.
 */
package com.belremex.cccone.xrfmobile.services.location

data class GeofenceCheckResult(
    val isWithinRadius: Boolean,
    val distanceInMeters: Double
)
