/*
 * Maps interior types to integer raw values and display descriptions, with companion lookups that
 * turn a stored integer or a text value back into an entry.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable

/**
 * Represents the TotalLossRefurbInteriorType domain object.
 */
enum class TotalLossRefurbInteriorType(
    override val rawValue: Int,
    val description: String
) : RawRepresentable<Int> {
    None(rawValue = 0, description = "None"),
    Leather(rawValue = 1, description = "Leather"),
    Cloth(rawValue = 2, description = "Cloth"),
    Vinyl(rawValue = 3, description = "Vinyl");

    companion object {
        fun fromRawValue(value: Int): TotalLossRefurbInteriorType? =
            TotalLossRefurbInteriorType.entries.firstOrNull { it.rawValue == value }

        /**
         * Matching ignores case, so "leather" finds Leather; null or unmatched text gives null.
         */
        fun fromDescription(value: String?): TotalLossRefurbInteriorType? =
            TotalLossRefurbInteriorType.entries.firstOrNull { it.description.lowercase() == value?.lowercase() }
    }
}
