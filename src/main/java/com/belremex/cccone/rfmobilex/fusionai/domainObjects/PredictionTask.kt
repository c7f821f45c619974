/*
 * Names the prediction tasks by their raw string keys. fromRawValue never returns null; it falls
 * back to Unknown.
 */
package com.belremex.cccone.rfmobilex.fusionai.domainObjects

import kotlinx.serialization.Serializable

@Serializable
enum class PredictionTask(val rawValue: String) {
    Location("location"),
    VehicleInfo("vehicle_info"),
    ZoomLevel("zoom_level"),
    InteriorPanel("interior_panel"),
    OtherExteriorPanel("other_exterior_panel"),
    Relevancy("relevancy"),
    VisiblePanels("visible_panels"),
    DamageScore("damage_score"),

    // Fallback when a raw value matches no other task
    Unknown("unknown");

    companion object {
        /**
         * The comparison is exact and case-sensitive, so "Location", "LOCATION" and null all give
         * Unknown.
         */
        fun fromRawValue(value: String?): PredictionTask {
            return entries.firstOrNull { it.rawValue == value } ?: Unknown
        }
    }
}
