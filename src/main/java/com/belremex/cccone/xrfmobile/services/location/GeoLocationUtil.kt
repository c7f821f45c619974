/*
 * Computes great-circle distance between two coordinates with the haversine formula on a spherical
 * Earth, and tests whether a location lies within a radius given in feet; checkGeofence converts
 * that radius to meters before comparing.
 */
package com.belremex.cccone.xrfmobile.services.location

import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

private const val EARTH_RADIUS_METERS = 6_371_000.0
private const val FEET_PER_METER = 3.28084

fun haversineDistanceMeters(from: GeoCoordinates, to: GeoCoordinates): Double {
    val phi1 = from.latitude.toRadians()
    val phi2 = to.latitude.toRadians()
    val deltaPhi = (to.latitude - from.latitude).toRadians()
    val deltaLambda = (to.longitude - from.longitude).toRadians()

    val a = sin(deltaPhi / 2.0) * sin(deltaPhi / 2.0) +
        cos(phi1) * cos(phi2) * sin(deltaLambda / 2.0) * sin(deltaLambda / 2.0)

    // Clamping a to 0..1 keeps rounding error from pushing it out of range, where sqrt or asin
    // would return NaN.
    val c = 2.0 * asin(sqrt(a.coerceIn(0.0, 1.0)))

    return EARTH_RADIUS_METERS * c
}

fun checkGeofence(
    location: GeoCoordinates,
    center: GeoCoordinates,
    radiusInFeet: Int
): GeofenceCheckResult {
    val distanceInMeters = haversineDistanceMeters(location, center)
    return GeofenceCheckResult(
        isWithinRadius = distanceInMeters <= feetToMeters(radiusInFeet),
        distanceInMeters = distanceInMeters
    )
}

/**
 * Example: 100 feet / 3.28084 ≈ 30.48 meters.
 */
fun feetToMeters(feet: Int): Double = feet / FEET_PER_METER

private fun Double.toRadians(): Double = this * PI / 180.0
