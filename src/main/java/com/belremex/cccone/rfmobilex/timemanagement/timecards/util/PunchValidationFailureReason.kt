/*
 * The four outcomes that PunchValidationException maps to alerts, or to none for location access.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.util

/**
 * Why a punch failed the location and production-hours checks.
 */
enum class PunchValidationFailureReason {
    LocationAccessError,
    OutOfGeofenceArea,
    OutsideProductionHours,
    NoProductionHoursAvailable,
}
