/*
 * Carries the reason a punch failed validation and maps that reason to the title and message of
 * the alert shown to the user. Only a location access failure maps to no alert.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.util

/**
 * Thrown when a punch is not allowed at the current location or time.
 */
class PunchValidationException(
    val reason: PunchValidationFailureReason,
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {

    /**
     * The alert for this failure; null for a location access failure, which is reported as an error
     * with its cause.
     */
    fun toErrorModel(): PunchValidationErrorModel? {
        // The when has no else branch, so a reason added to the enum will not compile until it
        // gets a branch here.
        return when (reason) {
            PunchValidationFailureReason.LocationAccessError -> null
            PunchValidationFailureReason.OutOfGeofenceArea -> PunchValidationErrorModel(
                reason,
                "Outside Geofence",
                "Move into the approved work area to punch."
            )
            PunchValidationFailureReason.OutsideProductionHours -> PunchValidationErrorModel(
                reason,
                "Outside Work Hours",
                "Punching is unavailable at this time."
            )
            PunchValidationFailureReason.NoProductionHoursAvailable -> PunchValidationErrorModel(
                reason,
                "No Work Hours",
                "Work hours are not configured for this shop location."
            )
        }
    }
}
