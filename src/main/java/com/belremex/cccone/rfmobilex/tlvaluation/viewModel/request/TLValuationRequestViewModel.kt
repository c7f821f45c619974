/*
 * Drives a total loss valuation request screen. It holds the request model in a state flow and
 * builds four section view models from slices of the initial state, passing itself to each. The
 * internal hooks at the bottom merge each section's new model back in and recompute whether submit
 * is enabled. Submission validates the request, reads the company code from the shared workfile
 * and the office id from valuation details, submits, updates the cached valuation data and locks
 * every section read-only. Pull-to-refresh is throttled and rebuilds status, dates and report
 * PDFs. The Koin module built around this instance is loaded in init and unloaded in onCleared.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import androidx.lifecycle.viewModelScope

import com.belremex.cccone.domainObjects.rfcloud.contact.ContactAddress
import com.belremex.cccone.rfmobilex.tlvaluation.tlValuationRequestModule
import com.belremex.cccone.rfmobilex.tlvaluation.analytics.TLValuationAnalyticsEvent
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SubmitTotalLossValuationResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequestStatus
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossStatus
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationReportType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationResponse
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationReportService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService
import com.belremex.cccone.rfmobilex.tlvaluation.util.TLValuationRequestValidator
import com.belremex.cccone.rfmobilex.tlvaluation.util.ValuationRequestStatusUpdater
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail.TLValuationDetailModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail.TLValuationDetailViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.TLValuationRefurbishmentsModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.TLValuationRefurbishmentsViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.TLValuationConditionCategoryModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.TLValuationConditionCategoryViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.services.IWorkfileValidationService
import com.belremex.cccone.rfmobilx.feature.common.IPhotoDownloader
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFModel
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.date.toStandardDateString
import com.belremex.cccone.xrfmobile.core.exceptions.ValidationException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.cccone.xrfmobile.core.ui.componentModel.RequiredFieldValidationError
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/**
 * initialState seeds both the parent model and each section view model, so all of them start from
 * the same snapshot. IPhotoDownloader is implemented by delegating to the attachment service.
 */
class TLValuationRequestViewModel(
    initialState: TLValuationRequestModel,
) : CCCSharedViewModelBase(), IPhotoDownloader {

    /**
     * These are lazily injected through Koin, so they are resolved on first use. The submit and
     * refresh paths instead resolve ITLValuationService with get() at call time, while
     * onViewReportTapped uses this field.
     */
    private val fileSystemCache: ISecureFileSystemCache by inject()
    private val attachmentService: IAttachmentService by inject()
    private val tlValuationService: ITLValuationService by inject()
    /**
     * This stays null until the first refresh finishes, and canRefresh treats null as allowed.
     */
    private var lastRefreshTimeStamp: LocalDateTime? = null

    private val _model = MutableStateFlow(initialState)
    val model = _model.asStateFlow()

    /**
     * This is the throttle window in seconds. canRefresh requires strictly more than this much
     * time since the last refresh.
     */
    private val refreshIntervalSec = 5
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * Returns false while a refresh is running and true if no refresh has finished yet. Otherwise
     * it converts both local times to instants in the current system zone and compares them. For
     * example, a last refresh at 10:00:00 gives false at 10:00:05 (a 5 s difference is not greater
     * than 5 s) and true at 10:00:06.
     */
    val canRefresh: Boolean
        get() {
            if (_isRefreshing.value) return false

            val lastRefresh = lastRefreshTimeStamp ?: return true
            val currentTime = LocalDateTime.now().toInstant(TimeZone.currentSystemDefault())
            val diff = currentTime - lastRefresh.toInstant(TimeZone.currentSystemDefault())
            return diff > refreshIntervalSec.seconds
        }

    /**
     * Built with this instance as input. Loaded in init and unloaded in onCleared, so its lifetime
     * follows the view model.
     */
    private var module = tlValuationRequestModule(this)

    /**
     * Each section receives its slice of initialState and this parent. Kotlin runs property
     * initializers in declaration order, so these exist before requiredSections and the init
     * block.
     */
    val claimViewModel = TLValuationClaimViewModel(initialState.claimInfo, this)
    val valuationDetailsViewModel = TLValuationDetailViewModel(initialState.valuationDetails, this)
    val vehicleConditionViewModel = TLValuationConditionCategoryViewModel(initialState.vehicleCondition, this)
    val refurbishmentsViewModel = TLValuationRefurbishmentsViewModel(initialState.refurbishments, this)

    /**
     * This shared title and the four messages below are used only by onVehicleConditionSelected,
     * one message per missing prerequisite.
     */
    val validationErrorPromptTitle = "Unable to proceed"
    val vehicleConditionValuationIDPromptMessage =
        "A Valuation ID must be selected to review Vehicle Condition. " +
            "Please review Valuation Details and select a Valuation ID."
    val vehicleConditionLossDatePromptMessage =
        "A Loss Date must be specified to review Vehicle Condition. " +
            "Please review Insurance Information and specify a Loss Date."
    val vehicleConditionStateCodePromptMessage =
        "A State Code must be specified to review Vehicle Condition. " +
            "Please review Primary Contact Information and specify a State Code."
    val vehicleConditionVehicleYearPromptMessage =
        "A Vehicle Year must be specified to review Vehicle Condition. " +
            "Please review Vehicle Information and specify a Vehicle Year."

    /**
     * Recomputed on every access, so each read creates new PDFViewModel instances over the current
     * model's PDFs. It is null when the model has no PDF list.
     */
    val pdfs: List<PDFViewModel>?
        get() = model.value.pdfs?.map {
            PDFViewModel(it, fileSystemCache)
        }

    /**
     * Refurbishments is left out, so isSubmitButtonEnabled never depends on it.
     */
    private val requiredSections: List<ITLValuationRequestSectionViewModel> =
        listOf(
            claimViewModel,
            valuationDetailsViewModel,
            vehicleConditionViewModel
        )

    /**
     * Runs after all property initializers above, so the section view models already exist when
     * the module is registered.
     */
    init {
        loadKoinModules(module)
    }

    /**
     * The steps run in order: analytics, validation, onSubmitting, company code and office id
     * lookups, session save, submit, cache update, read-only lock, model update, onSubmitted. Any
     * failure after onSubmitting throws before onSubmitted, leaving the caller to handle the
     * exception.
     */
    suspend fun onSubmitRequest(
        onSubmitting: () -> Unit,
        onSubmitted: () -> Unit,
    ) {
        // The SUBMIT event is tracked before validation, so attempts that fail validation are
        // counted too.
        analyticsService.trackEvent(
            "Workfile",
            TLValuationAnalyticsEvent.SUBMIT.action
        )

        // validate() itself throws a CCCException when no mandatory-field cache exists. Only the
        // first validation error is reported; it is thrown inside withContext, which rethrows it
        // to the caller.
        val validationErrors = validate()
        if (validationErrors.isNotEmpty()) {
            val validationError = validationErrors.first()
            withContext(Dispatchers.Main) {
                throw ValidationException(validationError.validationMessage, validationError.validationTitle)
            }
        }

        // Reached only when validation passes, so the submitting UI is never shown for an invalid
        // request.
        withContext(Dispatchers.Main) {
            onSubmitting()
        }

        val sharedWorkfileViewModel = get<SharedWorkfileViewModel>()
        // The carrier code is reached through nullable links. If any of them is null, ERROR_SUBMIT
        // is tracked and the method throws.
        val coCode: String =
            sharedWorkfileViewModel.model.value.claimInfo?.insuranceCompany?.carrierCode
                ?: run {
                    analyticsService.trackEvent(
                        "Workfile",
                        TLValuationAnalyticsEvent.ERROR_SUBMIT.action
                    )
                    throw CCCBusinessLogicException(
                        "Company Code is required to submit a valuation request."
                    )
                }
        // The office id comes from the section view model's current model, not from the parent
        // model's valuationDetails copy.
        val totalLossValuationOfficeIdSelectedItem: PickerItem<TotalLossIdResponse>? =
            valuationDetailsViewModel.model.value.valuationUserId.selectedItem
        val officeId = totalLossValuationOfficeIdSelectedItem?.value?.totalLossId ?: run {
            analyticsService.trackEvent(
                "Workfile",
                TLValuationAnalyticsEvent.ERROR_SUBMIT.action
            )
            throw CCCBusinessLogicException(
                "Office Id is required to submit a valuation request."
            )
        }

        val tlValuationService = get<ITLValuationService>()
        tracerX.traceDebug("Submitting valuation request, saving workfile state to EaaS...")
        // The session is saved before the submit call. This call sits outside the try below, so a
        // failure here propagates without an ERROR_SUBMIT event.
        tlValuationService.saveSession(false)
        // Submit failures are tracked as ERROR_SUBMIT and rethrown unchanged.
        val response: SubmitTotalLossValuationResponse = try {
            tlValuationService.submitValuationRequest(
                workfileId = model.value.workfileId,
                officeId = officeId,
                companyCode = coCode,
            )
        } catch (ex: Exception) {
            analyticsService.trackEvent(
                "Workfile",
                TLValuationAnalyticsEvent.ERROR_SUBMIT.action
            )
            throw ex
        }

        // When cached valuation data exists, its request is copied with the new VR number, the
        // submitted flag and the reference id, then pushed back with status SENT. With no cache
        // this step is skipped. If a cache exists but its request is null, the method throws after
        // the server call has already returned.
        val cachedTLResponse: ValuationResponse? = tlValuationService.getValuationData()
        if (cachedTLResponse != null) {
            val updatedRequest =
                cachedTLResponse.vehicleValuationRequest?.copy(
                    vehValNumber = response.vrNumber,
                    isSubmitted = true,
                    valuationUniqueReferenceId = response.valuationUniqueReferenceId
                )
                    ?: throw CCCBusinessLogicException(
                        "Vehicle Valuation Request cannot be null after submitting valuation request."
                    )
            val valuationPushRequest = ValuationRequest(
                vehicleValuationRequest = updatedRequest,
                vehicleValuationResponse = cachedTLResponse.vehicleValuationResponse,
                totalLossStatus = TotalLossStatus.SENT,
            )
            tlValuationService.setValuationData(valuationPushRequest)
        }

        // The sections are locked first, and their current models are then copied into the parent,
        // so the parent snapshot carries their read-only state.
        valuationDetailsViewModel.updateReadOnly(true)
        vehicleConditionViewModel.updateReadOnly(true)
        refurbishmentsViewModel.updateReadOnly(true)
        claimViewModel.updateReadOnly(true)
        this._model.value =
            this._model.value.copy(
                requestNumber = response.vrNumber,
                status = TLValuationRequestStatus.Submitted,
                isSubmitButtonVisible = false,
                claimInfo = claimViewModel.model.value,
                valuationDetails = valuationDetailsViewModel.model.value,
                vehicleCondition = vehicleConditionViewModel.model.value,
                refurbishments = refurbishmentsViewModel.model.value
            )

        // Called on Main only when every earlier step succeeded.
        withContext(Dispatchers.Main) {
            onSubmitted()
        }
    }

    fun onDismissed() {}

    /**
     * Returns silently when throttled. The finally block clears the refreshing flag and stamps the
     * time even when the refresh throws, so a failed refresh also starts the 5 second window.
     */
    suspend fun onPullToRefresh() {
        if (!canRefresh) return

        _isRefreshing.value = true

        try {
            val tlValuationService = get<ITLValuationService>()
            val cachedTlValuationResult = tlValuationService.getValuationData()

            val reportService = get<ITLValuationReportService>()
            val requestServiceModel = cachedTlValuationResult?.vehicleValuationRequest
            // Needs both the cached data and its request. Otherwise the model is left unchanged,
            // but the timestamp is still updated.
            if (cachedTlValuationResult != null && requestServiceModel != null) {
                // The helper's result supplies the status, the updated request, the report list
                // and the VR number used below.
                val requestStatusResponse =
                    ValuationRequestStatusUpdater.updateStatusIfValued(
                        tlValuationService,
                        requestServiceModel
                    )

                // Any status other than NotSubmitted locks all four sections and hides the submit
                // button.
                val isRequestSubmitted =
                    requestStatusResponse.valuationRequestStatus != TLValuationRequestStatus.NotSubmitted
                valuationDetailsViewModel.updateReadOnly(isRequestSubmitted)
                vehicleConditionViewModel.updateReadOnly(isRequestSubmitted)
                refurbishmentsViewModel.updateReadOnly(isRequestSubmitted)
                claimViewModel.updateReadOnly(isRequestSubmitted)

                // The whole copy is evaluated before it is assigned, so an exception while mapping
                // reports leaves the previous model in place.
                this._model.value =
                    this._model.value.copy(
                        requestNumber = requestStatusResponse.updatedVehicleValuationRequest.vehValNumber ?: "-",
                        status = requestStatusResponse.valuationRequestStatus,
                        valuationDate = requestStatusResponse.updatedVehicleValuationRequest.getVehicleValuedDate(),
                        valuationDateFormatted = requestStatusResponse.updatedVehicleValuationRequest
                            .getVehicleValuedDate()
                            ?.toStandardDateString()
                            ?: "-",
                        pdfs = requestStatusResponse.reports.map {
                            // An unrecognized report type throws a CCCException and aborts the
                            // whole refresh.
                            val reportType =
                                ValuationReportType.fromType(it.reportType) ?: throw CCCException(
                                    "ReportType is null for valuation request"
                                )

                            // The key comes from the report service, using the VR number and
                            // report type. PDFViewModel later resolves it through the file system
                            // cache.
                            val cacheKey =
                                reportService.generateReportCacheKey(
                                    requestStatusResponse.vrNumber ?: "",
                                    reportType
                                )

                            // The file name is the display name plus ".pdf"; a display name of
                            // Summary yields Summary.pdf.
                            PDFModel(
                                cacheKey,
                                reportType.name,
                                "${reportType.displayName}.pdf",
                            )
                        },
                        isSubmitButtonVisible = !isRequestSubmitted,
                        claimInfo = claimViewModel.model.value,
                        valuationDetails = valuationDetailsViewModel.model.value,
                        vehicleCondition = vehicleConditionViewModel.model.value,
                        refurbishments = refurbishmentsViewModel.model.value
                    )
            }
        } finally {
            _isRefreshing.value = false
            lastRefreshTimeStamp = LocalDateTime.now()
        }
    }

    /**
     * Marks the cached valuation PRINTED the first time any report is viewed. It returns without
     * writing when the status is already PRINTED or when the cache, its request or its response is
     * missing. pdfViewModel is used only for the trace message.
     */
    suspend fun onViewReportTapped(pdfViewModel: PDFViewModel) {
        val cachedData = tlValuationService.getValuationData()
        val request = cachedData?.vehicleValuationRequest
        val response = cachedData?.vehicleValuationResponse

        if (cachedData?.totalLossStatus == TotalLossStatus.PRINTED ||
            request == null ||
            response == null
        ) {
            return
        }

        tracerX.traceDebug("Setting Valuation status to PRINTED as ${pdfViewModel.model.value.title} was viewed")
        val valuationPushRequest = ValuationRequest(
            vehicleValuationRequest = request,
            vehicleValuationResponse = response,
            totalLossStatus = TotalLossStatus.PRINTED
        )
        tlValuationService.setValuationData(valuationPushRequest)
    }

    /**
     * Unloads the module loaded in init, so its definitions are removed when the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        unloadKoinModules(module)
    }

    /**
     * Runs on Main and checks four prerequisites in fixed order: valuation id, loss date, state
     * code, vehicle year. The first missing one is reported through onValidationError in a
     * coroutine launched in viewModelScope, and the method stops. If all are present, the
     * condition configuration is loaded when needed and onLoadDataCompleted is called.
     */
    suspend fun onVehicleConditionSelected(
        onDownloadingData: () -> Unit,
        onLoadDataCompleted: () -> Unit,
        onValidationError: (RequiredFieldValidationError) -> Unit,
    ) {
        withContext(Dispatchers.Main) {
            // Check for mandatory data before navigating to the Vehicle Condition
            val totalLossValuationIdSelectedValue: TotalLossIdResponse? =
                model.value.valuationDetails.valuationUserId.selectedItem?.value
            if (totalLossValuationIdSelectedValue == null) {
                viewModelScope.launch {
                    onValidationError(
                        RequiredFieldValidationError(
                            validationTitle = validationErrorPromptTitle,
                            validationMessage = vehicleConditionValuationIDPromptMessage,
                        )
                    )
                }
                return@withContext
            }

            val lossDate: LocalDateTime? =
                model.value.claimInfo.lossDate.value
            if (lossDate == null) {
                viewModelScope.launch {
                    onValidationError(
                        RequiredFieldValidationError(
                            validationTitle = validationErrorPromptTitle,
                            validationMessage = vehicleConditionLossDatePromptMessage,
                        )
                    )
                }
                return@withContext
            }

            // State code is part of shared workfile viewmodel.
            val sharedWorkfileViewModel = get<SharedWorkfileViewModel>()
            // The check passes only when both the primary address and its stateCode are non-null.
            val stateCode: ContactAddress? =
                sharedWorkfileViewModel.model.value
                    .primaryContact.primaryAddress
            if (stateCode?.stateCode == null) {
                viewModelScope.launch {
                    onValidationError(
                        RequiredFieldValidationError(
                            validationTitle = validationErrorPromptTitle,
                            validationMessage = vehicleConditionStateCodePromptMessage,
                        )
                    )
                }
                return@withContext
            }

            // Vehicle Year is part of shared workfile viewmodel.
            val vehicleYear: Int? =
                sharedWorkfileViewModel.model.value
                    .vehicle?.year
            if (vehicleYear == null) {
                viewModelScope.launch {
                    onValidationError(
                        RequiredFieldValidationError(
                            validationTitle = validationErrorPromptTitle,
                            validationMessage = vehicleConditionVehicleYearPromptMessage,
                        )
                    )
                }
                return@withContext
            }

            // Download the condition configuration only when it has not been loaded yet
            if (!vehicleConditionViewModel.isConditionConfigurationLoaded()) {
                // Only called when a download actually happens, so the caller shows download
                // progress only then.
                onDownloadingData()
                vehicleConditionViewModel.loadConditionConfiguration()
            }

            // Tracked only after every check passes, whether or not a download was needed.
            analyticsService.trackEvent(
                "Workfile",
                TLValuationAnalyticsEvent.CONDITIONS.action
            )
            onLoadDataCompleted()
        }
    }

    /**
     * All four sections are activated, refurbishments included, although only the three required
     * sections decide isSubmitButtonEnabled.
     */
    override suspend fun onActivated() {
        super.onActivated()
        claimViewModel.activate()
        valuationDetailsViewModel.activate()
        vehicleConditionViewModel.activate()
        refurbishmentsViewModel.activate()
        // Sections are activated before completeness is computed, so isSubmitButtonEnabled reflects their
        // state after activation.
        this._model.value = this._model.value.copy(
            isSubmitButtonEnabled = requiredSections.all { it.isCompleted }
        )
    }

    /**
     * This and the next two row handlers only record analytics events.
     */
    fun onInsuranceRowSelected() {
        analyticsService.trackEvent(
            "Workfile",
            TLValuationAnalyticsEvent.INSURANCE.action
        )
    }

    fun onValuationDetailsRowSelected() {
        analyticsService.trackEvent(
            "Workfile",
            TLValuationAnalyticsEvent.DETAILS.action
        )
    }

    fun onRefurbishmentsRowSelected() {
        analyticsService.trackEvent(
            "Workfile",
            TLValuationAnalyticsEvent.REFURBS.action
        )
    }

    /**
     * Downloads through the attachment service for the given guid.
     */
    override suspend fun downloadPhoto(guid: String): ByteArray? = attachmentService.downloadBitmap(guid, true)

    /**
     * Uses the vehicle owner's primary photo guid. When there is none, it returns null without
     * calling the service.
     */
    override suspend fun downloadPhoto(): ByteArray? = model.value.vehicleOwner.primaryPhotoGuid?.let {
        attachmentService.downloadBitmap(it, true)
    }

    /**
     * Each model-changed hook replaces its slice of the parent model and recomputes
     * isSubmitButtonEnabled from every required section's isCompleted, not from the value passed
     * in. For example, complete claim and details with incomplete vehicle condition gives false.
     */
    internal fun onValuationDetailsModelChanged(value: TLValuationDetailModel) {
        this._model.value = this._model.value.copy(
            isSubmitButtonEnabled = requiredSections.all { it.isCompleted },
            valuationDetails = value
        )
    }

    /**
     * Same merge as above for the vehicle condition slice.
     */
    internal fun onVehicleConditionModelChanged(vehicleCondition: TLValuationConditionCategoryModel) {
        this._model.value = this._model.value.copy(
            isSubmitButtonEnabled = requiredSections.all { it.isCompleted },
            vehicleCondition = vehicleCondition
        )
    }

    /**
     * Same merge as above for the claim slice.
     */
    internal fun onClaimModelChanged(model: TLValuationClaimModel) {
        this._model.value = this._model.value.copy(
            isSubmitButtonEnabled = requiredSections.all { it.isCompleted },
            claimInfo = model
        )
    }

    /**
     * Refurbishments is not a required section, yet enablement is still recomputed here from the
     * other three sections' current state.
     */
    internal fun onRefurbishmentsModelChanged(model: TLValuationRefurbishmentsModel) {
        this._model.value = this._model.value.copy(
            isSubmitButtonEnabled = requiredSections.all { it.isCompleted },
            refurbishments = model
        )
    }

    /**
     * Throws a CCCException when the workfile validation service has no cached response. The
     * validator combines the shared workfile model, this request model and the valuation mandatory
     * fields. onSubmitRequest reports only the first returned error.
     */
    private fun validate(): List<RequiredFieldValidationError> {
        val workfileValidationService = get<IWorkfileValidationService>()

        //  Get the cached mandatory fields from the workfile validation service
        val cachedMandatoryFields = workfileValidationService.getCachedResponse() ?: throw CCCException(
            "Missing cached mandatory fields"
        )

        val sharedWorkfileViewModel = get<SharedWorkfileViewModel>()
        val sharedModel = sharedWorkfileViewModel.model.value

        return TLValuationRequestValidator(
            workfileModel = sharedModel,
            valuationRequestModel = model.value,
            mandatoryFields = cachedMandatoryFields.valuationMandatoryFields
        ).validate()
    }

    /**
     * These prompt texts are exposed statically and are not referenced inside this class.
     */
    companion object {
        val submitPromptTitle = "Submitting request..."
        val submitPromptMessage = "Please wait while we submit the request.  It may take a few minutes."
        val submitErrorMessage = "An error occurred submitting request"
        val savePromptTitle = "Saving changes..."
        val savePromptMessage = "Please wait while we save changes to the workfile."
    }
}
