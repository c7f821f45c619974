/*
 * Holds one status refresh's outcome: request number, possibly updated request, derived status and
 * gathered reports.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.util

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequestStatus
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOutputReport
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.VehicleValuationRequest

/**
 * vrNumber stays null when the request was neither submitted nor valued.
 */
data class UpdateStatusIfValuedResult(
    val vrNumber: String? = null,
    val updatedVehicleValuationRequest: VehicleValuationRequest,
    val valuationRequestStatus: TLValuationRequestStatus,
    val reports: List<ValuationOutputReport>
)
