/*
 * Names the two reasons a punch can be voided, serialized by name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
enum class PunchVoidReasonType {
    OverlappingPunch,
    PunchCorrection
}
