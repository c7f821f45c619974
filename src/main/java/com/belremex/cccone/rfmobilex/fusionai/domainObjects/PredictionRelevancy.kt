/*
 * Maps the strings "true" and "false" to enum values. The lookup is exact, so null, "TRUE" or any
 * other text gives null.
 */
package com.belremex.cccone.rfmobilex.fusionai.domainObjects

import kotlinx.serialization.Serializable

@Serializable
enum class PredictionRelevancy(val rawLabel: String) {
    False("false"),
    True("true");

    companion object {
        fun fromRawLabel(label: String?): PredictionRelevancy? {
            return entries.firstOrNull { it.rawLabel == label }
        }
    }
}
