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

class TLValuationRequestModelFactory : KoinComponent {
    suspend fun createInstance(workfileModel: SharedWorkfileModel): TLValuationRequestModel =
        withContext(Dispatchers.IO) {

            // Checked before any service lookup so a workfile without claim info fails fast with a
            // business error instead of partway through loading.
            if (workfileModel.claimInfo == null) {
                throw CCCBusinessLogicException("Missing claim info")
            }

            val app: SharedAppViewModel = get()

            val service: ITLValuationService = get()
            val workfileService: ISharedWorkfileService = get()
            val officeConfig: ITLValuationOfficeConfigService = get()
            val workfileValidationService: IWorkfileValidationService = get()
            val reportService: ITLValuationReportService = get()

            val fields = workfileValidationService.getMandatoryFields().valuationMandatoryFields

            val offices = officeConfig.getValuationOfficeProfiles(workfileModel.workfileId)

            val valuationData = service.getValuationData()

            var vehicleValuation = valuationData?.vehicleValuationRequest

            // A missing valuation request counts as not submitted. This flag, not the refreshed
            // status, drives the claim, detail, condition and refurbishment factories, so they
            // keep the state from before the status refresh.
            val isSubmitted = vehicleValuation?.isSubmitted == true

            val claim = TLValuationClaimModelFactory(workfileService, fields).createInstance(isSubmitted)

            val detail = TLValuationDetailModelFactory(service, officeConfig, fields)
                .createInstance(
                    offices.totalLossIds,
                    workfileModel,
                    vehicleValuation,
                    isSubmitted,
                    claim.insuranceCompany.value ?: claim.insuranceContact?.insuranceCompanyName
                    ?: "Insurance Company"
                )

            // Only a provisional status. When a valuation request exists it is replaced by the
            // updater's result below.
            var status =
                if (isSubmitted) TLValuationRequestStatus.Submitted else TLValuationRequestStatus.NotSubmitted

            var reports: List<PDFModel> = emptyList()

            if (vehicleValuation != null) {
                // Refresh the status, the request and its reports from the existing valuation request.
                val statusUpdateResult =
                    ValuationRequestStatusUpdater.updateStatusIfValued(service, vehicleValuation)

                status = statusUpdateResult.valuationRequestStatus
                // Later fields such as vehValNum and the valued date must be read from the
                // refreshed request, not the one originally loaded, which is why vehicleValuation
                // is a var.
                vehicleValuation = statusUpdateResult.updatedVehicleValuationRequest

                // Each report becomes a PDF entry keyed by the valuation request number. A report
                // whose type is not recognised by ValuationReportType aborts the whole model build
                // with a CCCException rather than being skipped.
                reports = statusUpdateResult.reports.map { report ->
                    val valuationReportType = ValuationReportType.fromType(report.reportType)
                        ?: throw CCCException(message = "ReportType is null for valuation request")

                    val cacheKey = reportService.generateReportCacheKey(
                        statusUpdateResult.vrNumber ?: "",
                        valuationReportType
                    )

                    PDFModel(
                        key = cacheKey,
                        title = valuationReportType.displayName,
                        fileName = "${valuationReportType.displayName}.pdf",
                    )
                }
            }

            return@withContext TLValuationRequestModel(
                workfileId = workfileModel.workfileId,
                reports = reports,

                vehicleOwner = TLValuationVehicleOwnerModel(
                    ownerName = workfileModel.primaryContact.getDisplayName(app.isTech),
                    ownerFirstName = workfileModel.primaryContact.firstName,
                    ownerLastName = workfileModel.primaryContact.lastName,
                    primaryPhotoGuid = workfileModel.primaryPhotoGuid,
                    vehicleDescription = workfileModel.vehicle?.vehicleDescription,
                    vin = workfileModel.vehicle?.vin
                ),

                vehValNum = vehicleValuation?.vehValNumber ?: "-",

                isDisabled = status == TLValuationRequestStatus.NotSubmitted,
                vehicleValuedDate = vehicleValuation?.vehicleValuedDate,
                vehicleValuedDateShort = vehicleValuation?.vehicleValuedDate?.toStandardDateString()
                    ?: "-",

                claimStatus = status,

                claim = claim,
                detail = detail,

                conditionCategory = TLValuationConditionCategoryModelFactory(
                    valuationDataService = service,
                    officeConfigDataService = officeConfig,
                    workfileModel = workfileModel,
                )
                    .createInstance(
                        selectedUserId = detail.valuationUserId.selectedItem?.value,
                        jurisdiction = detail.zipWhereGaraged.value,
                        isDisabled = false,
                        vehicleValued = isSubmitted
                    ),

                refurbishments = TLValuationRefurbishmentsModelFactory(service)
                    .createInstance(
                        disabled = isSubmitted,
                        vehicleTypeCode = workfileModel.vehicle?.typeCode
                    )
            )
        }
}
