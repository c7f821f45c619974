package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

/**
 * Overnight classification of the latest gap on a time card.
 */
enum class OvernightState {
    /** No stranded shift. */
    None,
    /** A stranded shift that needs a clock out. */
    NeedsClockOut,
    /** A past time card still inside the overnight window. */
    WithinWindow,
}
