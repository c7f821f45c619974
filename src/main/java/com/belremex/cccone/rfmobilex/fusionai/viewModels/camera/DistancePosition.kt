package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable

import kotlinx.serialization.Serializable

/**
 * The DistancePosition value indicates where the camera is located in relation to the vehicle.
 */
@Serializable
enum class DistancePosition(override val rawValue: String) : RawRepresentable<String> {
    /**
     * The raw values are the strings matched by fromRawValue, so changing one breaks lookups of
     * stored or received text that uses the old spelling.
     */
    TooClose("Too Close"),
    Good("Good"),
    TooFar("Too Far");

    companion object {
        /**
         * Finds a DistancePosition by its raw value.  Returns null if no match found.
         */
        fun fromRawValue(value: String): DistancePosition? {
            // Matching is exact and case-sensitive; "too close" or "TooClose" yields null rather
            // than TooClose.
            return entries.firstOrNull { it.rawValue == value }
        }
    }
}
