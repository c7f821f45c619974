package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * Defines the possible tax types for a total loss calculation
 */
@Serializable
enum class TotalLossCalculationTaxType {
    /**
     * The individual user's tax rate is used.
     */
    INDIVIDUAL,
    /**
     * The user has manually taxed one or more of the calculation values
     */
    MANUAL,
    /**
     * No tax will be applied to any calculation value.
     */
    NONE,
    /**
     * Tax is applied automatically.
     */
    AUTOTAX;

    /**
     * Converts this enum value to its display text for UI presentation.
     */
    fun toDisplayText(): String = when(this) {
        // Display text is UI-facing only and is not the serialized form, which uses the constant
        // names.
        INDIVIDUAL -> "User Tax Rate"
        MANUAL -> "Manual"
        NONE -> "None"
        AUTOTAX -> "Auto Tax"
    }

    companion object {
        /**
         * Creates a TotalLossCalculationTaxType from its single-letter code, or null if the code is unknown.
         */
        fun fromCode(code: String): TotalLossCalculationTaxType? = when(code) {
            "O" -> INDIVIDUAL
            "M" -> MANUAL
            "N" -> NONE
            "A" -> AUTOTAX
            else -> null
        }
    }
}
