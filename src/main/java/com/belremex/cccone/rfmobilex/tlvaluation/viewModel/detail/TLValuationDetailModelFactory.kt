/*
 * Builds the valuation detail form model for a workfile from the valuation office list, any saved
 * valuation request and the workfile's own data. createInstance picks one office and marks it in
 * the office picker. When an office is marked, it fetches that office's config, so the profile's
 * calculation tax type can drive the tax fields and toggles. The two companion functions turn that
 * tax type into the tax type dropdown and the tax rate field, and they can be called without a
 * factory instance. When isReadOnly is true, every field is made read-only and most are also
 * disabled; values are prefilled from the saved request when one is given.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossCalculationTaxType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossUserProfile
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOfficeConfig
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.VehicleValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationOfficeConfigService
import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileModel
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.MandatoryFields
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.exceptions.isCancellationError
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.NumericFormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.cccone.xrfmobile.core.ui.componentModel.ToggleSwitchFormFieldProperty

/**
 * The factory keeps no state between createInstance calls other than the services and fields
 * injected here, so one instance can build many models.
 */
class TLValuationDetailModelFactory (
    private val service: ITLValuationService,
    private val valuationOfficeConfigService: ITLValuationOfficeConfigService,
    private val mandatoryFields: MandatoryFields
) {

    /**
     * Suspends while the office config is fetched. Throws CCCException when an office is marked
     * but the claim has no carrier code, and rethrows cancellation failures; any other fetch
     * failure leaves the tax fields without a profile.
     */
    suspend fun createInstance(
        valuationOffices: List<TotalLossIdResponse>,
        workfileModel: SharedWorkfileModel,
        vehicleValuationRequest: VehicleValuationRequest?,
        isReadOnly: Boolean,
        claimInfoName: String
    ): TLValuationDetailModel {

        // Fallback office: the first default office whose product type is a vehicle claim type,
        // otherwise the first active office of any product type, otherwise null.
        val defaultVehicleOffice =
            valuationOffices.firstOrNull { o -> o.isDefault && (o.productType?.isVehicleClaimType == true) }
                ?: valuationOffices.firstOrNull { it.isActive }

        // The saved request keeps the chosen office's id in its user profile's userId, which is
        // why it is compared with totalLossId below.
        val savedVehicleValuationOfficeId = vehicleValuationRequest?.userProfile?.userId

        // Null when there is no request or no office with that id. An office found here wins even
        // if it is inactive or not a vehicle office.
        val defaultVehicleOfficeFromValuationRequest = valuationOffices.firstOrNull { o -> o.totalLossId == savedVehicleValuationOfficeId}

        // Select office from the available valuation offices that matches the saved valuation id
        // If not found, select the default office
        var selectedVehicleValuationOffice = defaultVehicleOfficeFromValuationRequest ?: defaultVehicleOffice
        // Read from whichever office won above, before the check that may clear the selection.
        val defaultEcaType = selectedVehicleValuationOffice?.ecaRatingType
        val defaultEcaCategory = selectedVehicleValuationOffice?.ecaCategoryType

        // If the selected office is missing ECA type or category, it shouldn't be selected
        if(defaultEcaType.isNullOrEmpty() || defaultEcaCategory.isNullOrEmpty()){
            // Example: an office with an ECA rating type but an empty ECA category gets no
            // selection, so the picker starts empty and no config is fetched.
            selectedVehicleValuationOffice = null
        }

        // Only active vehicle offices can be picked, so a selected office outside this list, such
        // as an inactive saved one, ends up with no picker item marked.
        val activeVehicleValuationOffices = valuationOffices.filter { o -> o.isActive && (o.productType?.isVehicleClaimType == true) }

        val userIds = activeVehicleValuationOffices.map { vo ->
            PickerItem(
                id = vo.totalLossId,
                display = vo.getPickerItemDisplayText(),
                value = vo,
                isSelected = selectedVehicleValuationOffice?.totalLossId == vo.totalLossId
            )
        }

        // Null when nothing is marked; the config fetch is then skipped and no carrier code is
        // needed.
        val defaultPickerItem = userIds.firstOrNull { pi -> pi.isSelected }

        // Fetch the selected office's config, used below for the tax settings
        var config: ValuationOfficeConfig? = null
        defaultPickerItem?.let { pi ->
            val carrierCode = workfileModel.claimInfo?.insuranceCompany?.carrierCode
            if(carrierCode.isNullOrEmpty()){
                // The carrier code is only checked for presence here and is not passed to the
                // fetch.
                throw CCCException("CarrierCode is required to get Valuation Office profile")
            }

            try {
                // Switches the current office to this totalLossId for the workfile and takes its
                // config. If this throws a non-cancellation error, config stays null.
                config = valuationOfficeConfigService.onCurrentValuationOfficeChanged(pi.value.totalLossId, workfileModel.workfileId)
            } catch (exception: Exception) {
                // Ignore all unknown error except cancellation error
                if(exception.isCancellationError()) {
                    // Only cancellation failures are traced and rethrown, which ends
                    // createInstance; every other failure is swallowed.
                    tracerX.traceError("Failed to switch to valuation office: ${pi.value.totalLossId}", exception)
                    throw exception
                }
            }
        }

        // Tax settings come from the profile fetched above, if any
        val fullProfile: TotalLossUserProfile? = config?.tlUserProfile

        // Null when no office is marked, the fetch failed, or the profile has no tax type. In that
        // case the tax fields stay visible but disabled, and the leased and third-party toggles
        // stay shown.
        val calculationTaxTypeModel = fullProfile?.calculationTaxType
        // The dropdown starts with the office's picker item, so it is empty whenever the office
        // was rejected above.
        val userIdField = DropDownFieldProperty(
            id = "valuationUserId",
            label = "Name / User ID",
            selectedItem = defaultPickerItem,
            items = userIds,
            isRequired = true,
            isReadOnly = isReadOnly,
            isEnabled = !isReadOnly,
        )
        // The fallback applies only on null, so a saved request with an empty zip keeps it empty
        // instead of using the owner's zip. The placeholder echoes the prefilled value.
        val zipCode = vehicleValuationRequest?.zip ?: (workfileModel.vehicleOwnerContact?.primaryAddress?.zip ?: "")
        val zipField = FormFieldProperty(
            id = "zipWhereGaraged",
            label = "Zip Where Garaged",
            value = zipCode,
            placeholder = zipCode,
            maxLength = 10,
            isEnabled = !isReadOnly,
            isReadOnly = isReadOnly,
            isRequired = true,
        )
        val taxTypeField = configureTaxType(
            calculationTaxType = calculationTaxTypeModel,
            isReadOnly = isReadOnly
        )
        // For an INDIVIDUAL profile this is AUTOTAX, so the tax rate starts disabled until
        // Individual is chosen. For every other tax type it is null.
        val taxTypeModelSelected = taxTypeField.selectedItem?.value
        // userTax text that does not parse as a number becomes null here, and then 0.0 in the
        // field.
        val taxRateField = configureTaxRate(
            calculationTaxType = calculationTaxTypeModel,
            selectedTaxType = taxTypeModelSelected,
            value = vehicleValuationRequest?.userTax?.toDoubleOrNull(),
            isReadOnly = isReadOnly
        )
        val leasedVehicle = vehicleValuationRequest?.isLeasedVehicle ?: false
        // The leased and third-party toggles are hidden and disabled when the profile uses MANUAL
        // tax. Their saved values are still kept in isOn.
        val leasedField = ToggleSwitchFormFieldProperty(
            id = "isLeasedVehicle",
            label = "Leased vehicle",
            isOn = leasedVehicle,
            isEnabled = !isReadOnly && calculationTaxTypeModel != TotalLossCalculationTaxType.MANUAL,
            isReadOnly = isReadOnly,
            isVisible = calculationTaxTypeModel != TotalLossCalculationTaxType.MANUAL
        )
        val thirdPartyGetter = vehicleValuationRequest?.isThirdParty ?: false
        val thirdPartyField = ToggleSwitchFormFieldProperty(
            id = "isThirdParty",
            label = "Third party",
            isOn = thirdPartyGetter,
            isEnabled = !isReadOnly && calculationTaxTypeModel != TotalLossCalculationTaxType.MANUAL,
            isReadOnly = isReadOnly,
            isVisible = calculationTaxTypeModel != TotalLossCalculationTaxType.MANUAL
        )
        val sendAsAdjustmentGetter = vehicleValuationRequest?.isSendDeductible ?: false
        // This toggle is shown and editable only when the workfile's primary contact is the
        // vehicle owner or insured.
        val sendAsAdjustmentField = ToggleSwitchFormFieldProperty(
            id = "sendDeductibleAsAdjustment",
            label = "Send deductible as an Adjustment",
            isOn = sendAsAdjustmentGetter,
            isEnabled = !isReadOnly && workfileModel.primaryContact.isVehicleOwnerOrInsured,
            isReadOnly = isReadOnly,
            isVisible = workfileModel.primaryContact.isVehicleOwnerOrInsured
        )

        // Missing notes default to an empty string, while missing instructions stay null.
        val valuationRequestNotesGetter = vehicleValuationRequest?.quickCommNoteText ?: ""
        val specialInstructionsGetter = vehicleValuationRequest?.instructions

        // True whenever a request object was passed, even if all its fields are empty or null.
        val isValuationInitiated = vehicleValuationRequest != null

        // The two free-text fields allow 1000 and 15 characters respectively.
        return TLValuationDetailModel(
            title = "Valuation Details",
            zipWhereGaraged = zipField,
            taxType = taxTypeField,
            taxRate = taxRateField,
            isLeasedVehicle = leasedField,
            isThirdParty = thirdPartyField,
            sendDeductibleAsAdjustment = sendAsAdjustmentField,
            valuationRequestNotes = FormFieldProperty(
                id = "valuationRequestNotes",
                label = "Valuation request notes",
                value = valuationRequestNotesGetter,
                placeholder = "",
                maxLength = 1000,
                isEnabled = !isReadOnly,
                isReadOnly = isReadOnly,
                isRequired = false,
            ),
            specialInstructionsToCCC = FormFieldProperty(
                id = "specialInstructionsToCCC",
                label = "Special instructions to CCC",
                value = specialInstructionsGetter,
                placeholder = "",
                maxLength = 15,
                isEnabled = !isReadOnly,
                isReadOnly = isReadOnly,
                isRequired = false,
            ),
            valuationUserId = userIdField,
            valuationDataExists = isValuationInitiated,
            claimInfoName = claimInfoName,
        )
    }

    /**
     * These live in the companion so the same tax rules can build the fields without a factory
     * instance.
     */
    companion object {
        fun configureTaxType(
            calculationTaxType: TotalLossCalculationTaxType? = null,
            isReadOnly: Boolean
        ): DropDownFieldProperty<TotalLossCalculationTaxType> {

            // MANUAL and NONE are never offered as choices; they only affect enabling and
            // visibility.
            val taxTypeOptions = listOf(TotalLossCalculationTaxType.AUTOTAX, TotalLossCalculationTaxType.INDIVIDUAL)

            // Example: INDIVIDUAL gives AUTOTAX selected and INDIVIDUAL unselected, while MANUAL,
            // AUTOTAX, NONE or null gives no selection at all.
            val taxTypeOptionsPickerItems = taxTypeOptions.map { taxType ->
                PickerItem<TotalLossCalculationTaxType>(
                    id = taxType.name,
                    display = taxType.toDisplayText(),
                    value = taxType,
                    // Auto Tax selected initially when the calculation tax type is Individual
                    isSelected = taxType == TotalLossCalculationTaxType.AUTOTAX
                            && calculationTaxType == TotalLossCalculationTaxType.INDIVIDUAL
                )
            }

            // Only an INDIVIDUAL profile lets the user change the tax type; otherwise the dropdown
            // is also forced read-only. It is hidden only for NONE, so a null tax type still shows
            // it.
            val taxTypeEnabledStatus = calculationTaxType == TotalLossCalculationTaxType.INDIVIDUAL
            return DropDownFieldProperty(
                id = "taxType",
                label = "Tax type",
                selectedItem = taxTypeOptionsPickerItems.firstOrNull { it.isSelected },
                items = taxTypeOptionsPickerItems,
                isRequired = false,
                isEnabled = taxTypeEnabledStatus,
                isReadOnly = isReadOnly || !taxTypeEnabledStatus,
                isVisible = calculationTaxType != TotalLossCalculationTaxType.NONE
            )
        }

        /**
         * isReadOnly only sets the read-only flag and never changes isEnabled. The field is hidden
         * only for NONE, so a null tax type leaves it visible.
         */
        fun configureTaxRate(
            calculationTaxType: TotalLossCalculationTaxType? = null,
            selectedTaxType: TotalLossCalculationTaxType? = null,
            value: Double? = null,
            isReadOnly: Boolean
        ): NumericFormFieldProperty<Double> {
            // If Tax Type is Manual, or If calculation tax type is Individual and user selects Individual
            val taxRateEnabledStatus = calculationTaxType == TotalLossCalculationTaxType.MANUAL ||
                    (calculationTaxType == TotalLossCalculationTaxType.INDIVIDUAL && selectedTaxType == TotalLossCalculationTaxType.INDIVIDUAL)
            // Example: a value of 7.5 gives field value 7.5 and placeholder "7.5", while null
            // gives 0.0 and "0.00". Only the missing case gets two decimals.
            val defValue = value ?: 0.0
            val defValueStr = value?.toString() ?: "0.00"

            // The range 0.0 to 99.9999 is handed to the field, and the prefilled value is passed
            // here unchanged, even if it lies outside that range.
            return NumericFormFieldProperty(
                id = "taxRate", label = "Tax Rate",
                value = defValue,
                placeholder = defValueStr,
                isRequired = false,
                minValue = 0.0,
                maxValue = 99.9999,
                isEnabled = taxRateEnabledStatus, isReadOnly = isReadOnly,
                isVisible = calculationTaxType != TotalLossCalculationTaxType.NONE,
            )
        }
    }
}
