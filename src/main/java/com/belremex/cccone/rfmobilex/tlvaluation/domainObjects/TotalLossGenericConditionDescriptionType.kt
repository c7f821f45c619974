package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * Defines the possible values for the generic condition description setting
 */
@Serializable
enum class TotalLossGenericConditionDescriptionType {
    /**
     * Show only generic condition descriptions
     */
    GENERIC,
    /**
     * Show only specific condition descriptions
     */
    SPECIFIC,
    /**
     * Show no condition descriptions
     */
    NONE
}
