package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import kotlinx.serialization.Serializable

/**
 * The FusionAICameraMode can be either AI, Manual or Video mode.
 */
@Serializable
enum class FusionAICameraMode {
    /**
     * The appropriate classification type is automatically selected.
     */
    AI,

    /**
     * The classification type is selected manually.
     */
    MANUAL,

    /**
     * In video mode, the user will be able to record a video of a section of the vehicle.
     */
    VIDEO;

    /**
     * AI displays as "AUTO", not its enum name, so display text and name differ for that entry.
     */
    fun toDisplayText() = when (this) {
        AI -> "AUTO"
        MANUAL -> "MANUAL"
        VIDEO -> "VIDEO"
    }

    companion object {
        /**
         * This parses display text, not enum names: "AUTO" maps to AI, while "AI" returns null.
         * Keep it in step with toDisplayText so each display string round-trips.
         */
        fun fromName(name: String): FusionAICameraMode? {
            return when (name) {
                "AUTO" -> AI
                "MANUAL" -> MANUAL
                "VIDEO" -> VIDEO
                else -> null
            }
        }
    }
}
