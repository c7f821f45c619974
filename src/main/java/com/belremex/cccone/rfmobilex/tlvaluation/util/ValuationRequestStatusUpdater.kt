/*
 * Refreshes a vehicle valuation request's status against the valuation service and gathers its
 * reports. A request that is neither submitted nor valued comes back unchanged as NotSubmitted,
 * with no service call. Otherwise the service is queried by request number, and reports come from
 * its reply or, for a request already valued locally, from the report cache. When the service
 * first reports the request valued, an updated copy is written back through setValuationData.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.util

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequestStatus
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossStatus
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOutputReport
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationReportType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.VehicleValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.VehicleValuationResponse
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationReportService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService

import kotlin.uuid.Uuid

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ValuationRequestStatusUpdater : KoinComponent {
    suspend fun updateStatusIfValued(
        service: ITLValuationService,
        vehicleValuationRequest: VehicleValuationRequest
    ): UpdateStatusIfValuedResult {
        // Stays empty if the request is unsubmitted and unvalued, or if no report source yields
        // any.
        val reports = mutableListOf<ValuationOutputReport>()
        var vrNumber: String? = null
        var updatedVehicleValuationRequest = vehicleValuationRequest
        // The starting status comes only from isSubmitted; later steps can raise it to Valued but
        // never lower it.
        var status =
            if (vehicleValuationRequest.isSubmitted) TLValuationRequestStatus.Submitted else TLValuationRequestStatus.NotSubmitted
        // Either flag suffices, so a valued request whose isSubmitted is false still takes this
        // path and must carry both identifiers below.
        if (updatedVehicleValuationRequest.isSubmitted || updatedVehicleValuationRequest.isValued()) {
            // Throws instead of continuing, since the service query and both cache lookups are
            // keyed by this number.
            vrNumber =
                updatedVehicleValuationRequest.vehValNumber ?: throw IllegalStateException("VRNumber cannot be null if submitted")
            val valuationUniqueReferenceId = updatedVehicleValuationRequest.valuationUniqueReferenceId
                ?: throw IllegalStateException("valuationUniqueReferenceId cannot be null if submitted")
            // For a request not yet valued locally, this reply supplies both the reports and the
            // isValued flag checked further down.
            val valuationResult = service.getValuationRequestStatus(vrNumber)
            if (!updatedVehicleValuationRequest.isValued()) {
                // A null report list from the service adds nothing.
                valuationResult.valuationOutputReports?.let { reports.addAll(it) }
            } else {
                // Already valued locally: reports come from the local cache
                status = TLValuationRequestStatus.Valued
                // Resolved from Koin only in this branch, so unvalued requests never look up the
                // report service.
                val reportService = get<ITLValuationReportService>()
                // Cached bytes are decoded as UTF-8 text and tagged with the report type's name; a
                // cache miss skips this report.
                reportService.getCachedReport(vrNumber, ValuationReportType.MarketValuationReport)?.let {
                    reports.add(
                        ValuationOutputReport(
                            it.decodeToString(),
                            ValuationReportType.MarketValuationReport.type
                        )
                    )
                }
                // Added after the full report, so with both cached the list holds the market
                // report and then the summary; either may be absent.
                reportService.getCachedReport(vrNumber, ValuationReportType.MarketValuationSummary)?.let {
                    reports.add(
                        ValuationOutputReport(
                            it.decodeToString(),
                            ValuationReportType.MarketValuationSummary.type
                        )
                    )
                }
            }

            // Fires only on the transition: local isSubmitted=true and not valued, with the
            // service answering isValued=true, turns Submitted into Valued; if the service answers
            // not valued, status stays Submitted and the request is unchanged.
            if (valuationResult.isValued && !updatedVehicleValuationRequest.isValued()) {
                status = TLValuationRequestStatus.Valued
                // The copy keeps the existing reference id and marks the request submitted (valued follows from the date)
                // and ready, taking dlVrId and date from the service result.
                updatedVehicleValuationRequest = updatedVehicleValuationRequest.copy(
                    isSubmitted = true,
                    dlVrId = valuationResult.dlVrId.toString(),
                    vehValDate = valuationResult.vehValDate,
                    isReady = true,
                    valuationUniqueReferenceId = valuationUniqueReferenceId
                )
                // Persists the updated request together with a response built from the service's
                // salvage and cash values, marked submitted, valued and RECEIVED, whose reference
                // id is freshly generated at random.
                service.setValuationData(
                    ValuationRequest(
                        vehicleValuationRequest = updatedVehicleValuationRequest,
                        vehicleValuationResponse = VehicleValuationResponse(
                            isSubmitted = true,
                            isValued = true,
                            salvageValue = valuationResult.salvageValue,
                            cashValue = valuationResult.cashValue,
                            valuationUniqueReferenceId = Uuid.random().toString(),
                            errorMessage = null
                        ),
                        totalLossStatus = TotalLossStatus.RECEIVED,
                    )
                )
            }
        }

        // Returns the copy when the transition happened, otherwise the caller's own request
        // object.
        return UpdateStatusIfValuedResult(
            vrNumber = vrNumber,
            updatedVehicleValuationRequest = updatedVehicleValuationRequest,
            valuationRequestStatus = status,
            reports = reports
        )
    }
}
