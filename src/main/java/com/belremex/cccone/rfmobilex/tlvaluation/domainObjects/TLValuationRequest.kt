/*
 * Holds one valuation request for a workfile together with its claim information.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.rfmobilex.workfilecommon.claim.domainObject.ClaimInfo
import kotlinx.datetime.LocalDateTime

/**
 * Only workfileId and claimInfo are required; status, number, time and owner names default to
 * null.
 */
data class TLValuationRequest(
    val workfileId: Long,
    val status: TLValuationRequestStatus?=null,
    val requestNumber: String? = null,
    val valuationDateTime: LocalDateTime? = null,
    val vehicleOwnerFirstName: String? = null,
    val vehicleOwnerLastName: String? = null,
    val claimInfo: ClaimInfo,
)
