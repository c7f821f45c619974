/*
 * Holds a serializable record of one valuation office, with identifiers, display and reference
 * strings, flag values and a last-updated timestamp.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Only officeId has no default, so input must always contain it; missing optional fields become
 * null or false, and lastUpdated is converted by ISODateTimeWithOffsetSerializer.
 */
@Serializable
data class ValuationOffice(
    val classification: CompanyProfileValuationClaimType? = null,
    val officeId: String,
    val displayName: String? = null,
    val referenceId: String? = null,
    val default: Boolean = false,
    val active: Boolean = false,

    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val lastUpdated: LocalDateTime? = null,

    val returnValuations: Boolean = false
)
