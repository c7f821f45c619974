package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * Specifies the pre-tax values for Labor, Parts, Materials, Sublet, and Betterment
 */
@Serializable
enum class TotalLossPrePostTaxType {
    /**
     * No Pre or Post tax values used
     */
    NONE,
    /**
     * Users pre-tax value
     */
    AUTOMATIC,
    /**
     * Manually taxed pre-post tax values for calculating totals
     */
    MANUAL,
    /**
     * Pre-Post taxed values manually overridden
     */
    OVERRIDE
}
