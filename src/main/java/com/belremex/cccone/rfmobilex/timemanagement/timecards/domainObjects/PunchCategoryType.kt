package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * 🏷️ **Punch Category Type** - The category of punch (Work time or Break time).
 */
@Serializable
enum class PunchCategoryType {
    /**
     * Without SerialName, JSON uses these constant names, so renaming one changes the format.
     */
    WorkTime,
    BreakTime,
}
