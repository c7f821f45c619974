/*
 * Maps paint types to integer raw values and display descriptions, and the companion searches the
 * entries to turn stored values back into a type.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable

/**
 * Represents the TotalLossRefurbPaintType domain object.
 */
enum class TotalLossRefurbPaintType(
    override val rawValue: Int,
    val description: String
) : RawRepresentable<Int> {
    None(rawValue = 0, description = "None"),
    Basic(rawValue = 1, description = "Basic"),
    Standard(rawValue = 2, description = "Standard"),
    Custom(rawValue = 3, description = "Custom");

    companion object {
        /**
         * An unmatched number, such as 4, yields null rather than throwing.
         */
        fun fromRawValue(value: Int): TotalLossRefurbPaintType? =
            TotalLossRefurbPaintType.entries.firstOrNull { it.rawValue == value }

        /**
         * Case is ignored, so "CUSTOM" finds Custom; null text never matches.
         */
        fun fromDescription(value: String?): TotalLossRefurbPaintType? =
            TotalLossRefurbPaintType.entries.firstOrNull { it.description.lowercase() == value?.lowercase() }
    }
}
