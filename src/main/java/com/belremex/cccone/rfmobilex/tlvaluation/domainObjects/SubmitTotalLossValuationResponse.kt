/*
 * Carries the reply to a total loss valuation submission, decoded with kotlinx.serialization.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "reference" fills valuationUniqueReferenceId; when it or vehValuationDate is
 * absent, that field defaults to null.
 */
@Serializable
data class SubmitTotalLossValuationResponse(val vrNumber: String,
                                            @SerialName("reference")
                                            val valuationUniqueReferenceId: String? = null,
                                            val vehValuationDate: LocalDateTime? = null)
