package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable

/**
 * Specifies the fuel and engine types for a refurbishing center with respect to a given vehicle
 */
enum class TotalLossRefurbEngineType(
    override val rawValue: Int,
    val description: String
) : RawRepresentable<Int> {
    FuelNone(0, "None"),
    Gas(1, "Gas"),
    Diesel(2, "Diesel");

    companion object {
        /**
         * Returns null for any raw value other than 0, 1 or 2.
         */
        fun fromRawValue(value:Int): TotalLossRefurbEngineType? {
            return entries.firstOrNull { it.rawValue == value }
        }
        fun fromDescription(value: String?): TotalLossRefurbEngineType? {
            // Case-insensitive match, so "GAS" returns Gas; a null value never matches and returns
            // null.
            return entries.firstOrNull { it.description.lowercase() == value?.lowercase() }
        }
    }
}
