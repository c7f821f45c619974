/*
 * Builds the screen model for a total-loss valuation request from a shared workfile, running on
 * the IO dispatcher. Services are resolved through Koin, then mandatory fields, office profiles
 * and any existing valuation request are loaded and passed to the claim, detail, condition and
 * refurbishment sub-factories. When a valuation request already exists, its status, request data
 * and reports are refreshed before the final model is assembled. The submitted flag, read from the
 * request as loaded, decides which sections are read-only.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequestStatus
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationReportType
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationOfficeConfigService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationReportService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService
import com.belremex.cccone.rfmobilex.tlvaluation.util.ValuationRequestStatusUpdater
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimModelFactory
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail.TLValuationDetailModelFactory
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.TLValuationRefurbishmentsModelFactory
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.TLValuationConditionCategoryModelFactory
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileModel
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.MandatoryFields
import com.belremex.cccone.rfmobilex.workfilecommon.services.ISharedWorkfileService
import com.belremex.cccone.rfmobilex.workfilecommon.services.IWorkfileValidationService
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFModel
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.date.toStandardDateString
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Extends KoinComponent so the get() calls inside createInstance can resolve services from the
 * Koin container.
 */
class TLValuationRequestModelFactory : KoinComponent {
    /**
     * Precondition: the workfile must carry claim info, otherwise a CCCBusinessLogicException is
     * thrown before any service is resolved or called.
     */
    suspend fun createInstance(workfileModel: SharedWorkfileModel): TLValuationRequestModel =
        withContext(Dispatchers.IO) {

            if (workfileModel.claimInfo == null) {
                throw CCCBusinessLogicException("Missing claim info")
            }

            val app: SharedAppViewModel = get()

            val service: ITLValuationService = get()
            val workfileService: ISharedWorkfileService = get()
            val officeConfig: ITLValuationOfficeConfigService = get()
            val workfileValidationService: IWorkfileValidationService = get()
            val reportService: ITLValuationReportService = get()

            // If either the mandatory-fields result or its valuation part is null, an empty
            // MandatoryFields is used, so the claim and detail factories always receive a value.
            val fields = workfileValidationService.getMandatoryFields()?.valuationMandatoryFields ?: MandatoryFields(emptyList())

            val offices = officeConfig.getValuationOfficeProfiles(workfileModel.workfileId)

            val valuationData = service.getValuationData()

            var vehicleValuation = valuationData?.vehicleValuationRequest

            // A missing request or a null isSubmitted both count as not submitted. This is read
            // before the refresh, so the read-only flags below stay tied to the loaded request
            // even if the refreshed status differs.
            val isSubmitted = vehicleValuation?.isSubmitted == true

            // The claim is built before the detail because the detail needs the insurer name taken
            // from it.
            val claim = TLValuationClaimModelFactory(workfileService, fields).createInstance(isSubmitted)

            // The insurer name falls back in order: the claim's insuranceCompany value, then the
            // insurance contact's company name, then the literal "Insurance Company".
            val detail = TLValuationDetailModelFactory(service, officeConfig, fields)
                .createInstance(
                    offices.totalLossIds,
                    workfileModel,
                    vehicleValuation,
                    isSubmitted,
                    claim.insuranceCompany.value ?: claim.insuranceContact?.insuranceCompanyName
                    ?: "Insurance Company"
                )

            var status =
                if (isSubmitted) TLValuationRequestStatus.Submitted else TLValuationRequestStatus.NotSubmitted

            var reports: List<PDFModel> = emptyList()

            if (vehicleValuation != null) {
                // Refresh the status, the request and its reports from the existing valuation request.
                val statusUpdateResult =
                    ValuationRequestStatusUpdater.updateStatusIfValued(service, vehicleValuation)

                status = statusUpdateResult.valuationRequestStatus
                vehicleValuation = statusUpdateResult.updatedVehicleValuationRequest

                // Each report becomes a PDFModel whose id is the report cache key. An unknown
                // report type throws CCCException and aborts the whole model creation. A null
                // vrNumber is replaced by an empty string when the key is generated.
                reports = statusUpdateResult.reports.map { report ->
                    val valuationReportType = ValuationReportType.fromType(report.reportType)
                        ?: throw CCCException(message = "ReportType is null for valuation request")

                    val cacheKey = reportService.generateReportCacheKey(
                        statusUpdateResult.vrNumber ?: "",
                        valuationReportType
                    )

                    PDFModel(
                        id = cacheKey,
                        title = valuationReportType.displayName,
                        fileName = "${valuationReportType.displayName}.pdf",
                    )
                }
            }

            // The submit button is shown only when the refreshed status is NotSubmitted. The
            // request number and the formatted valuation date both show "-" when there is no
            // request. The condition section takes its valuation office and garage zip from the
            // detail's current values and is always created as not completed.
            return@withContext TLValuationRequestModel(
                workfileId = workfileModel.workfileId,
                pdfs = reports,

                vehicleOwner = TLValuationVehicleOwnerModel(
                    vehicleOwnerDisplayName = workfileModel.primaryContact.getDisplayName(app.isTech),
                    vehicleOwnerFirstName = workfileModel.primaryContact.firstName,
                    vehicleOwnerLastName = workfileModel.primaryContact.lastName,
                    primaryPhotoGuid = workfileModel.primaryPhotoGuid,
                    vehicleDescription = workfileModel.vehicle?.getVehicleDescription(),
                    vin = workfileModel.vehicle?.vin
                ),

                requestNumber = vehicleValuation?.vehValNumber ?: "-",

                isSubmitButtonVisible = status == TLValuationRequestStatus.NotSubmitted,
                valuationDate = vehicleValuation?.getVehicleValuedDate(),
                valuationDateFormatted = vehicleValuation?.getVehicleValuedDate()?.toStandardDateString()
                    ?: "-",

                status = status,

                claimInfo = claim,
                valuationDetails = detail,

                vehicleCondition = TLValuationConditionCategoryModelFactory(
                    service = service,
                    valuationOfficeConfigService = officeConfig,
                    workfileModel = workfileModel,
                )
                    .createInstance(
                        valuationOffice = detail.valuationUserId.selectedItem?.value,
                        zipWhereGaraged = detail.zipWhereGaraged.value,
                        isCompleted = false,
                        isReadOnly = isSubmitted
                    ),

                refurbishments = TLValuationRefurbishmentsModelFactory(service)
                    .createInstance(
                        isReadOnly = isSubmitted,
                        vehicleTypeCode = workfileModel.vehicle?.typeCode
                    )
            )
        }
}
