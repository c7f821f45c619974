package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Production hours that replace the regular ones on one date (yyyy-MM-dd).
 */
@Serializable
data class SpecialProductionHours(
    val specialDate: String? = null,
    val isOpen: Boolean? = null,
    val openTime: String? = null,
    val closeTime: String? = null,
)
