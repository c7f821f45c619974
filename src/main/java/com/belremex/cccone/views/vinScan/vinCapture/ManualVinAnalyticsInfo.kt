/*
 * Turns the manual-entry flags into one reason label, checking server error first, then local
 * error, then scan time.
 */
package com.belremex.cccone.views.vinScan.vinCapture

// Analytics details describing why a VIN was entered manually
data class ManualVinAnalyticsInfo(val scanTimeSeconds: Double,
                                  val isLocalError: Boolean,
                                  val isServerError: Boolean
) {
    fun entryReason(): String {
        return when {
            isServerError -> "Server Error"
            isLocalError -> "Local Error"
            // A scan time of exactly 5.0 seconds is not greater than 5.0, so it falls through to
            // "No Scan".
            scanTimeSeconds > 5.0 -> "Unable to Scan"
            else -> "No Scan"
        }
    }
}
