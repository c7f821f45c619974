package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Represents the different types of alerts that can be associated with a timecard.
 */
@Serializable
enum class TimecardAlert {
    /**
     * Constant names are the serialized values, so renaming one changes what is written and breaks
     * decoding of existing data.
     */
    PunchesOver6Hours, // Indicates that punches exceed 6 hours
    PunchOver6Hours,   // Indicates that a single punch exceeds 6 hours
    MissedPunchOut     // Indicates that the punch-out is missing
}
