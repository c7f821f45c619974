package com.belremex.cccone.rfmobilex.timemanagement.timecards.util

/**
 * Title and message of the alert shown when a punch fails validation.
 */
data class PunchValidationErrorModel(
    val reason: PunchValidationFailureReason,
    val title: String,
    val message: String,
)
