/*
 * Enumerates the sources a punch can come from, serialized by constant name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
enum class PunchSource {
    Manual,
    Web,
    Mobile
}
