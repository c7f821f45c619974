package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Represents the different types of labor associated with a timecard.
 */
@Serializable
enum class TimecardLaborType {
    /**
     * Names are the serialized values; renaming a constant breaks decoding of existing data.
     */
    LAB,
    LAD,
    LAE,
    LAR,
    LAS,
    LAF,
    LAM,
    LAG,
    LAU,
    LAT,
    LA1,
    LA2,
    LA3,
    LA4,
}
