/*
 * Serializable claim record with the same fields as ClaimModel. The total-loss date-time is
 * encoded as ISO 8601 text, and null defaults make both optional fields omissible on decode.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.claim.domainObject

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
public data class ClaimInfo(
    public val claimNumber: String,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    public val totalLossDateTime: LocalDateTime? = null,
    public val totalLossType: String? = null,
)
