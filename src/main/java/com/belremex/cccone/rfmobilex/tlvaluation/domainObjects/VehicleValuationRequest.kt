package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.datetime.LocalDateTime

/**
 * Extension function on LocalDateTime to check if the date is the minimum date
 * (0001-01-01T00:00:00, sub-second part ignored).
 */
private fun LocalDateTime.isMinDate(): Boolean {
    // Fields are compared one by one, not as a whole value, so a time differing only in
    // nanoseconds still counts as minimum.
    return year == 1 &&
        monthNumber == 1 &&
        dayOfMonth == 1 &&
        hour == 0 &&
        minute == 0 &&
        second == 0
}
