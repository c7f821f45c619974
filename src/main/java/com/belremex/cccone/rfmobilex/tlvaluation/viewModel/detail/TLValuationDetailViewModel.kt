package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail

import androidx.lifecycle.viewModelScope
import com.belremex.cccone.rfmobilex.tlvaluation.analytics.TLValuationAnalyticsEvent
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequestStatus
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossCalculationTaxType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOfficeConfig
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.VehicleValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationOfficeConfigService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.ITLValuationRequestSectionViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.IFormFieldValidatable
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.cccone.xrfmobile.core.ui.componentModel.ToggleSwitchFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.util.RequiredFieldUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import org.koin.core.component.get
import org.koin.core.component.inject

class TLValuationDetailViewModel(
    initialState: TLValuationDetailModel,
    parent: TLValuationRequestViewModel
) : CCCSharedViewModelBase(), ITLValuationRequestSectionViewModel {
    /**
     * The parent TLValuationRequestViewModel
     */
    private val parent: TLValuationRequestViewModel

    /**
     * Main model for this screen.
     */
    private val _model: MutableStateFlow<TLValuationDetailModel>
    val model: StateFlow<TLValuationDetailModel>
    override val isCompleted: Boolean
        get() = model.value.isCompleted

    /**
     * The last saved model for this screen.
     */
    private val _lastSavedModel: MutableStateFlow<TLValuationDetailModel>
    private val lastSavedModel: StateFlow<TLValuationDetailModel>

    /**
     * Valuation Office
     */
    val valuationUserId: DropDownFormFieldPropertyViewModel<TotalLossIdResponse>
    /**
     * ZIP Where Garaged
     */
    val zipWhereGaraged: FormFieldPropertyViewModel<String>
    /**
     * Tax Type
     */
    val taxType: DropDownFormFieldPropertyViewModel<TotalLossCalculationTaxType>
    /**
     * Tax Rate
     */
    val taxRate: NumericFormFieldPropertyViewModel<Double>
    /**
     * Is Leased Vehicle
     */
    val isLeasedVehicle: ToggleSwitchFormFieldPropertyViewModel
    /**
     * Third Party
     */
    val isThirdParty: ToggleSwitchFormFieldPropertyViewModel
    /**
     * Send Deductible as Adjustment (yes/no)
     */
    val sendDeductibleAsAdjustment: ToggleSwitchFormFieldPropertyViewModel
    /**
     * Notes
     */
    val valuationRequestNotes: FormFieldPropertyViewModel<String>
    /**
     * Special Instructions to CCC
     */
    val specialInstructionsToCCC: FormFieldPropertyViewModel<String>

    /**
     * Fields that have validation rules.
     */
    private val fields: List<IFormFieldValidatable>

    /**
     * Valuation Office Service
     */
    private val valuationOfficeConfigService: ITLValuationOfficeConfigService by inject()

    /**
     * Gets if the unsaved model is different that the last saved model.
     */
    val isDirty: Boolean
        get() {
            // Dirty state is found by comparing the JSON of both models, so any serialized field
            // counts, including read-only, completed and saved flags. Two models that differ only
            // in non-serialized state compare as equal.
            val oldVal = Json { }.encodeToString(TLValuationDetailModel.serializer(), lastSavedModel.value)
            val newVal = Json { }.encodeToString(TLValuationDetailModel.serializer(), model.value)
            return oldVal != newVal
        }

    /**
     * Gets the error title if unable to save.
     */
    val unableToSaveErrorTitle = "Unable to Save"

    override suspend fun onActivated() {
        super.onActivated()

        // Completion is recomputed before anything else so the parent always sees the current
        // validity, even when the method returns early below.
        _model.value = model.value.copy(isCompleted = validate())
        parent.onValuationDetailsModelChanged(model.value)

        // An incomplete model becomes the baseline, so isDirty starts as false while the missing
        // required fields are still shown to the user.
        if (!model.value.isCompleted) {
            // model.value is not valid, so UI validation highlighting is active
            _lastSavedModel.value = model.value
            return
        }

        if (model.value.valuationDataExists) {
            // Already saved data, so init the last saved model to the current model (required fields are filled)
            _lastSavedModel.value = model.value
            return
        }

        // Model is valid so save it
        save {
            tracerX.traceDebug("Saving default valuation data upon activation as required fields are met.")
        }
        tracerX.traceDebug("Saved default valuation data.")

        // The model is marked saved only after save() returns. If save() throws, valuationDataExists stays
        // unchanged and the baseline is not moved.
        _model.value = model.value.copy(valuationDataExists = true)
        parent.onValuationDetailsModelChanged(model.value)

        _lastSavedModel.value = model.value
    }

    init {


        this.parent = parent
        _model = MutableStateFlow(initialState)
        model = _model.asStateFlow()
        _lastSavedModel = MutableStateFlow(initialState)
        lastSavedModel = _lastSavedModel.asStateFlow()
        // Create fields
        valuationUserId = DropDownFormFieldPropertyViewModel(model.value.valuationUserId)
        zipWhereGaraged = FormFieldPropertyViewModel(model.value.zipWhereGaraged)
        taxType = DropDownFormFieldPropertyViewModel(model.value.taxType)
        taxRate = NumericFormFieldPropertyViewModel(model.value.taxRate)
        isLeasedVehicle = ToggleSwitchFormFieldPropertyViewModel(model.value.isLeasedVehicle)
        isThirdParty = ToggleSwitchFormFieldPropertyViewModel(model.value.isThirdParty)
        sendDeductibleAsAdjustment = ToggleSwitchFormFieldPropertyViewModel(model.value.sendDeductibleAsAdjustment)
        valuationRequestNotes = FormFieldPropertyViewModel(model.value.valuationRequestNotes)
        specialInstructionsToCCC = FormFieldPropertyViewModel(model.value.specialInstructionsToCCC)

        // Only these four fields take part in validate() and in the required-field error message.
        // The toggles and free-text fields never block completion or saving.
        fields = listOf(valuationUserId, zipWhereGaraged, taxType, taxRate)
    }

    /**
     * Sets whether or not this view model (and all fields) are read only.
     *
     * @param isReadOnly Whether or not to make the fields read only.
     */
    internal fun updateReadOnly(isReadOnly: Boolean) {
        _model.value = model.value.updateReadOnly(isReadOnly)
    }

    /**
     * Handles the Cancel button click.
     */
    fun onResetAndDismiss() {
        // Restoring the last saved model alone does not clear edits held by the field view models,
        // so each field is also reset below. A field added to this class must be reset here too,
        // or its unsaved edit survives the cancel.
        _model.value = lastSavedModel.value

        valuationUserId.reset()
        zipWhereGaraged.reset()
        taxType.reset()
        taxRate.reset()
        isLeasedVehicle.reset()
        isThirdParty.reset()
        sendDeductibleAsAdjustment.reset()
        valuationRequestNotes.reset()
        specialInstructionsToCCC.reset()
    }

    /**
     * Handles the the details page being dismissed.
     */
    suspend fun onDismissed() {
        // Check valid
        val valid = validate()
        _model.value = model.value.copy(isCompleted = valid)
        parent.onValuationDetailsModelChanged(model.value)

        val selectedUser = model.value.valuationUserId.selectedItem?.value
        val zip = model.value.zipWhereGaraged.value

        // If valuation ids and vehicle information has changed, we must rebuild the build details.
        if ((selectedUser != null && selectedUser.totalLossId != parent.vehicleConditionViewModel.model.value.valuationUserId)
                    || zip != parent.vehicleConditionViewModel.model.value.zipWhereGaraged
        ) {
            // Only rebuild if the request is not in a submitted state
            if (parent.model.value.status != TLValuationRequestStatus.NotSubmitted) {
                return
            }

            try {
                parent.vehicleConditionViewModel.rebuildModel(
                    selectedUser,
                    zip
                )
            } catch (ex: Exception) {
                tracerX.traceError("Failed to rebuild vehicle conditions", ex)
            }
        }
    }

    /**
     * Saves the model to the back end.
     *
     * @param onSaving Action to occur when we're saving the data.
     */
    suspend fun save(onSaving: () -> Unit): Boolean {

        // Make sure model is valid
        if (!validate()) {
            // When validation fails but no first required-field error is found, save() returns
            // false instead of throwing.
            val error =
                RequiredFieldUtil.getFirstRequiredFieldError(fields) ?: return false

            // The failure is raised on the main dispatcher, but it still propagates out of save()
            // to the caller as an exception.
            withContext(Dispatchers.Main) {
                throw Exception(error)
            }
        }

        // We now have valid data, so we can save it!
        val userProfile = valuationOfficeConfigService.getCurrentConfig()?.tlUserProfile
        val request = VehicleValuationRequest(
            userProfile = userProfile,
            zip = model.value.zipWhereGaraged.value,
            instructions = model.value.specialInstructionsToCCC.value,
            quickCommNoteText = model.value.valuationRequestNotes.value,
            isLeasedVehicle = model.value.isLeasedVehicle.isOn,
            isThirdParty = model.value.isThirdParty.isOn,
            isSendDeductible = model.value.sendDeductibleAsAdjustment.isOn,
            userTax = model.value.taxRate.value?.toString(),

            // Get tax type to send based on tax type settings
            isUserTaxOverride =
                (userProfile?.calculationTaxType == TotalLossCalculationTaxType.MANUAL
                        || (userProfile?.calculationTaxType == TotalLossCalculationTaxType.INDIVIDUAL
                        && model.value.taxType.selectedItem?.value == TotalLossCalculationTaxType.INDIVIDUAL))
        )
        val valuationRequest = ValuationRequest(request)

        // Notify that saving has started
        withContext(Dispatchers.Main) {
            onSaving()
        }

        // Send to service for processing
        val valuationService = get<ITLValuationService>()
        valuationService.setValuationData(valuationRequest)

        // Store the last saved data
        _lastSavedModel.value = model.value

        return true
    }

    /**
     * Validates the entire container.
     *
     * @return True if the model is valid to save; otherwise, false.
     */
    private fun validate(): Boolean {
        for (field in fields) {
            if (!field.validate()) return false
        }
        return true
    }

    /**
     * Handles changed to Valuation Office ID.
     *
     * @param value The new value.
     * @param onLoadingData Action to perform for the loading of the data from the back end.
     * @param onLoadingDataComplete Action to perform for the finish loading of the data from the back end.
     */
    fun onValuationUserIdChanged(
        value: PickerItem<TotalLossIdResponse>?,
        onLoadingData: () -> Unit,
        onLoadingDataComplete: (Exception?) -> Unit
    ) {
        // Validate the data before use.
        if (value?.value != null && (value.value!!.ecaRatingType.isNullOrEmpty() || value.value!!.ecaCategoryType.isNullOrEmpty())) {
            val details = Json { }.encodeToString(TotalLossIdResponse.serializer(), value.value!!)
            onLoadingDataComplete(InvalidValuationScopIdException("Unable to use valuation name/user id", details))
            return
        }

        // If selected item's value differs from new item's value, update the field model
        val previousValue = valuationUserId.model.value.selectedItem?.value
        val currentValue = value?.value
        // Items are compared by totalLossId, not by the whole object. Reselecting the same office
        // does not reload its config.
        if (previousValue?.totalLossId != currentValue?.totalLossId) {
            // Update the field model
            valuationUserId.onValueChanged(value)

            // Update the main model
            _model.value = model.value.copy(valuationUserId = valuationUserId.model.value)

            tracerX.traceDebug("Valuation Office has changed to: ${value?.display}")

            // Load the new details
            if (currentValue != null) {
                // The config loads in the background, so the chosen office shows at once while the
                // tax fields update later. Clearing the selection skips the load and leaves the
                // tax fields as they were.
                viewModelScope.launch {
                    onLoadingData()
                    try {
                        val config = valuationOfficeConfigService.onCurrentValuationOfficeChanged(currentValue.totalLossId, parent.model.value.workfileId)
                        // The tax type is reset first because the tax rate setup depends on the
                        // selected tax type.
                        resetTaxFields(config)
                        onLoadingDataComplete(null)
                    } catch (ex: Exception) {
                        onLoadingDataComplete(ex)
                    }
                }
            }

        }
    }

    /**
     * Rebuilds the tax fields.
     *
     * @param config The TL Valuation Office Config.
     */
    private fun resetTaxFields(config: ValuationOfficeConfig) {
        // Configure taxType property
        val taxTypeModel = TLValuationDetailModelFactory.configureTaxType(
            calculationTaxType = config.tlUserProfile.calculationTaxType,
            isReadOnly = model.value.taxType.isReadOnly
        )
        // Enabled, visibility and read-only state come from the new office's tax settings.
        // Read-only is passed in, so an already read-only screen stays read-only.
        taxType.onEnabledChanged(taxTypeModel.isEnabled)
        taxType.onVisibilityChanged(taxTypeModel.isVisible)
        taxType.onReadOnlyChanged(taxTypeModel.isReadOnly)

        // Reset tax type
        onTaxTypeChanged(taxTypeModel.selectedItem)

        // Configure tax rate
        val taxRateModel = TLValuationDetailModelFactory.configureTaxRate(
            calculationTaxType = config.tlUserProfile.calculationTaxType,
            selectedTaxType = taxTypeModel.selectedItem?.value,
            value = model.value.taxRate.value,
            isReadOnly = model.value.taxRate.isReadOnly
        )
        taxRate.onEnabledChanged(taxRateModel.isEnabled)
        taxRate.onVisibilityChanged(taxRateModel.isVisible)
        taxRate.onReadOnlyChanged(taxRateModel.isReadOnly)

        // Reset the tax type and tax rate on the main model
        _model.value = model.value.copy(taxType = taxTypeModel, taxRate = taxRateModel)
    }

    /**
     * Sets the Tax Type changed
     *
     * @param value The new selected value.
     */
    fun onTaxTypeChanged(value: PickerItem<TotalLossCalculationTaxType>?) {
        // Skip if the value hasn't changed
        val newValue = value?.value
        val currentValue = taxType.model.value.selectedItem?.value
        // This check also stops a second update when resetTaxFields passes in the type that is
        // already selected.
        if (newValue == currentValue) return

        // Update the field model
        taxType.onValueChanged(value)

        // Update main model
        _model.value = model.value.copy(taxType = taxType.model.value)

        // Update the tax rate options
        val config = valuationOfficeConfigService.getCurrentConfig()
        // Without a loaded config, only the tax type changes, and the tax rate setup stays as it
        // was.
        if (config != null) {

            // Configure the tax rate
            val taxRateModel = TLValuationDetailModelFactory.configureTaxRate(
                calculationTaxType = config.tlUserProfile.calculationTaxType,
                selectedTaxType = taxType.model.value.selectedItem?.value,
                value = model.value.taxRate.value,
                isReadOnly = model.value.taxRate.isReadOnly
            )
            taxRate.onEnabledChanged(taxRateModel.isEnabled)
            taxRate.onVisibilityChanged(taxRateModel.isVisible)
            taxRate.onReadOnlyChanged(taxRateModel.isReadOnly)

            // Update the tax rate on the main model
            _model.value = model.value.copy(taxRate = taxRateModel)

            // Send to model to view
            onTaxRateChanged(taxRateModel.value, taxRateModel.display)
        }
    }

    /**
     * Sets the Tax Rate changed.
     *
     * @param value The new value as a Double.
     * @param text The new value as a String.
     */
    fun onTaxRateChanged(value: Double?, text: String) {
        // Both the number and the text are checked, so text like "7." versus "7" still updates
        // even when the Double is the same.
        if (taxRate.model.value.value != value || taxRate.model.value.display != text) {
            taxRate.onValueChanged(value, text)
            _model.value = model.value.copy(taxRate = taxRate.model.value)
        }
    }

    /**
     * Sets the ZIP Where Garaged entry value.
     *
     * @param value The new ZIP Where Garaged value.
     */
    fun onZipWhereGaragedChanged(value: String?) {
        // Hyphens are removed from the stored value while the display keeps the text as typed. For
        // example, "60601-1234" is stored as "606011234".
        val zip = value?.replace("-", "")
        zipWhereGaraged.onValueChanged(zip, value ?: "")
        _model.value = model.value.copy(zipWhereGaraged = zipWhereGaraged.model.value)
    }

    /**
     * Sets the Is Leased Vehicle value.
     *
     * @param value The new Is Leased Vehicle value.
     */
    fun onIsLeasedVehicleChanged(value: Boolean) {
        isLeasedVehicle.onValueChanged(value)
        _model.value = model.value.copy(isLeasedVehicle = isLeasedVehicle.model.value)
    }

    /**
     * Sets the Third Party value.
     *
     * @param value The new Third Party value.
     */
    fun onIsThirdPartyChanged(value: Boolean) {
        isThirdParty.onValueChanged(value)
        _model.value = model.value.copy(isThirdParty = isThirdParty.model.value)
    }

    /**
     * Sets the Send Deductible As Adjustment value.
     *
     * @param value The new Send Deductible As Adjustment value.
     */
    fun onSendDeductibleAsAdjustmentChanged(value: Boolean) {
        sendDeductibleAsAdjustment.onValueChanged(value)
        _model.value = model.value.copy(sendDeductibleAsAdjustment = sendDeductibleAsAdjustment.model.value)
    }

    /**
     * Sets the Valuation Request Notes value.
     *
     * @param value The new Valuation Request Notes value.
     */
    fun onValuationRequestNotesChanged(value: String?) {
        valuationRequestNotes.onValueChanged(value, value ?: "")
        _model.value = model.value.copy(valuationRequestNotes = valuationRequestNotes.model.value)
    }

    /**
     * Sets the Special Instructions to CCC value.
     *
     * @param value The new Special Instructions to CCC value.
     */
    fun onSpecialInstructionsToCCCChanged(value: String?) {
        specialInstructionsToCCC.onValueChanged(value, value ?: "")
        _model.value = _model.value.copy(
            specialInstructionsToCCC = specialInstructionsToCCC.model.value,
            showDisclaimer = !value.isNullOrEmpty()
        )
    }

    /**
     * Set of actions that are triggered if the valuation office menu is prompted or opened by
     * the user, regardless of if there are options available for selection
     */
    fun onEmptyIdMenuPrompted() {
        // Set of actions that are performed when the empty id menu is triggered
        // by the user
        analyticsService.trackEvent("Workfile", TLValuationAnalyticsEvent.NO_DETAIL_IDS.action)
    }
}
