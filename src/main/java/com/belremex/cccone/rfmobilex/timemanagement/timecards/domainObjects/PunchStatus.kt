/*
 * Lists the three punch states; serialization uses each constant's name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
enum class PunchStatus {
    ClockedIn,
    OnBreak,
    ClockedOut
}
