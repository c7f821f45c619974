/*
 * Holds a vehicle valuation result as one serializable record with cash and salvage amounts, a
 * validation timestamp, identifiers, status flags and an error message.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding still succeeds when any key is
 * absent, and a missing value stays null instead of becoming zero or false.
 */
@Serializable
data class VehicleValuationResponse(
    val cashValue: Double? = null,
    val cashValueSpecified: Boolean? = null,
    val salvageValue: Double? = null,
    val salvageValueSpecified: Boolean? = null,
    val validationDate: LocalDateTime? = null,
    val id: String? = null,
    val response: String? = null,
    val isSubmitted: Boolean? = null,
    val isValued: Boolean? = null,
    val valuationUniqueReferenceId: String? = null,
    val errorMessage: String? = null,

    )
