/*
 * Checks each configured mandatory field against the current workfile and valuation request data,
 * and turns every missing value into a required-field error. `validate` walks
 * `mandatoryFields.fields` in order. For each recognised field it reads either the shared workfile
 * model (vehicle, contacts, claim info) or the valuation request model (valuation details and
 * claim form values). When a value is missing, a local helper formats a message from the field's
 * category, subcategory and display name and adds it to the error list. Unrecognised fields only
 * log a warning, and a field listed twice is checked twice, so it can produce two errors.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.util

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileModel
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.MandatoryField
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.MandatoryFields
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.RequiredFieldValidationError

/**
 * Only references to the three inputs are kept, and nothing is cached, so each `validate` call
 * reads whatever values the models hold at that moment.
 */
class TLValuationRequestValidator(
    private val workfileModel: SharedWorkfileModel,
    private val valuationRequestModel: TLValuationRequestModel,
    private val mandatoryFields: MandatoryFields
) {
    /**
     * Validates the mandatory fields
     */
    fun validate(): List<RequiredFieldValidationError> {
        // Errors are added in the same order as the configured fields, and an empty result means
        // every checked field is present.
        val errors = mutableListOf<RequiredFieldValidationError>()

        // Both contacts are read once per call. When a contact is null, its name checks are
        // skipped entirely, but its address, phone, email and preference checks report the field
        // as missing.
        val insuredContact = workfileModel.insuredContact
        val vehicleOwnerContact = workfileModel.vehicleOwnerContact

        // Builds the message from whichever of category and subcategory are present. For example,
        // category "Vehicle", subcategory "Color" and display name "Interior" give "Vehicle->Color
        // Interior must be specified.", while a field with neither gives just "Interior must be
        // specified.".
        fun addError(field: MandatoryField) {
            val subTitle = StringBuilder()
            if (field.category != null) {
                subTitle.append(field.category)
            }

            if (field.subCategory != null) {
                // The arrow separator is written only when a category already precedes the
                // subcategory, so a subcategory on its own has no leading "->".
                if (subTitle.isNotEmpty()) {
                    subTitle.append("->")
                }

                subTitle.append(field.subCategory)
            }

            // The space separates the prefix from the display name and is skipped when there is no
            // prefix, so the message never starts with a blank.
            if (subTitle.isNotEmpty()) {
                subTitle.append(" ")
            }

            subTitle.append(field.displayName)
            subTitle.append(" must be specified.")

            errors.add(RequiredFieldValidationError(subTitle.toString(), "Unable to proceed"))
        }

        // The parameter shadows the class property of the same name and receives the list taken
        // from it.
        fun validateMandatoryFields(mandatoryFields: List<MandatoryField>) {
            mandatoryFields.forEach { field ->
                when (field) {
                    MandatoryField.TotalLossZipWhereGaraged -> {
                        // An empty zip string counts as missing, as well as a null one.
                        if (valuationRequestModel.valuationDetails.zipWhereGaraged.value.isNullOrEmpty()) {
                            addError(field)
                        }
                    }
                    MandatoryField.TotalLossUserID -> {
                        // The check needs both a selected item and a non-null value on it. A
                        // selection without a value is still reported.
                        if (valuationRequestModel.valuationDetails.valuationUserId.selectedItem?.value == null) {
                            addError(field)
                        }
                    }
                    MandatoryField.VehicleInteriorColor -> {
                        // A null vehicle makes the safe call yield null, so every vehicle field
                        // check reports an error when no vehicle is loaded.
                        if (workfileModel.vehicle?.interiorColor.isNullOrEmpty()) {
                            addError(field)
                        }
                    }
                    MandatoryField.VehicleExteriorColor -> {
                        if (workfileModel.vehicle?.exteriorColor.isNullOrEmpty()) {
                            addError(field)
                        }
                    }
                    MandatoryField.VehicleImpactNote -> {
                        if (workfileModel.vehicle?.impactNote.isNullOrEmpty()) {
                            addError(field)
                        }
                    }
                    MandatoryField.VehicleOwnerCompanyName -> {
                        // Company name is required only for non-individual contacts. Individuals,
                        // and a null contact, never fail this check.
                        vehicleOwnerContact?.let { contact ->
                            if (!contact.isIndividual && contact.companyName.isNullOrEmpty())
                                addError(field)
                        }
                    }
                    MandatoryField.VehicleOwnerFirstName -> {
                        // First and last names are required only for individual contacts, which is
                        // the opposite case from the company name check.
                        vehicleOwnerContact?.let { contact ->
                            if (contact.isIndividual && contact.firstName.isNullOrEmpty())
                                addError(field)
                        }
                    }
                    MandatoryField.VehicleOwnerLastName -> {
                        vehicleOwnerContact?.let { contact ->
                            if (contact.isIndividual && contact.lastName.isNullOrEmpty())
                                addError(field)
                        }
                    }
                    MandatoryField.InsuredCompanyName -> {
                        insuredContact?.let { contact ->
                            if (!contact.isIndividual && contact.companyName.isNullOrEmpty())
                                addError(field)
                        }
                    }
                    MandatoryField.InsuredFirstName -> {
                        insuredContact?.let { contact ->
                            if (insuredContact.isIndividual && contact.firstName.isNullOrEmpty())
                                addError(field)
                        }
                    }
                    MandatoryField.InsuredLastName -> {
                        insuredContact?.let { contact ->
                            if (insuredContact.isIndividual && contact.lastName.isNullOrEmpty())
                                addError(field)
                        }
                    }
                    // This checks only that an address object exists. The street, zip, state and
                    // city checks below look inside it separately.
                    MandatoryField.VehicleOwnerPrimaryAddress -> {
                        if (vehicleOwnerContact?.primaryAddress == null)
                            addError(field)
                    }
                    MandatoryField.VehicleOwnerPrimaryPhone -> {
                        if (vehicleOwnerContact?.primaryPhone == null)
                            addError(field)
                    }
                    // Phones and the communication preference are checked only for null, with no
                    // check on their content.
                    MandatoryField.VehicleOwnerSecondaryPhone -> {
                        if (vehicleOwnerContact?.secondaryPhone == null)
                            addError(field)
                    }
                    MandatoryField.VehicleOwnerEmail -> {
                        if (vehicleOwnerContact?.email.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleOwnerCommPreferenceType -> {
                        if (vehicleOwnerContact?.commPrefType == null)
                            addError(field)
                    }
                    // This fails both when the primary address is absent and when its street text
                    // is empty.
                    MandatoryField.VehicleOwnerAddress -> {
                        if (vehicleOwnerContact?.primaryAddress?.streetAddress.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleOwnerZip -> {
                        if (vehicleOwnerContact?.primaryAddress?.zip.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleOwnerState -> {
                        if (vehicleOwnerContact?.primaryAddress?.stateCode.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleOwnerCity -> {
                        if (vehicleOwnerContact?.primaryAddress?.city.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehiclePrimaryPointOfImpact -> {
                        if (workfileModel.vehicle?.primaryPOI == null)
                            addError(field)
                    }
                    MandatoryField.VehicleSecondaryPointOfImpact -> {
                        if (workfileModel.vehicle?.secondaryPOI == null)
                            addError(field)
                    }
                    MandatoryField.VehicleVin -> {
                        if (workfileModel.vehicle?.vin.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleMileageIn -> {
                        if (workfileModel.vehicle?.mileageIn == null)
                            addError(field)
                    }
                    MandatoryField.VehicleLicenseExpirationDate -> {
                        if (workfileModel.vehicle?.licensePlateExpirationDate == null)
                            addError(field)
                    }
                    MandatoryField.VehiclePriorDamageNote -> {
                        if (workfileModel.vehicle?.unrelatedPriorDamageNote.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleVehicleCondition -> {
                        if (workfileModel.vehicle?.condition == null)
                            addError(field)
                    }
                    MandatoryField.VehiclePackage1 -> {
                        if (workfileModel.vehicle?.package1.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehiclePaintCode -> {
                        if (workfileModel.vehicle?.paintCode.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleProductionDate -> {
                        if (workfileModel.vehicle?.productionDate == null)
                            addError(field)
                    }
                    MandatoryField.VehicleYear -> {
                        if (workfileModel.vehicle?.year == null)
                            addError(field)
                    }
                    MandatoryField.VehicleMake -> {
                        if (workfileModel.vehicle?.makeCode.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleModel -> {
                        if (workfileModel.vehicle?.modelName.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleLicensePlate -> {
                        if (workfileModel.vehicle?.licensePlateNumber.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleEngine -> {
                        if (workfileModel.vehicle?.engineName.isNullOrEmpty())
                            addError(field)
                    }
                    // The transmission field never produces an error and is not logged either, so
                    // it always passes.
                    MandatoryField.VehicleOptionsTransmission -> {
                        //NOT SUPPORTED ?
                    }
                    MandatoryField.VehicleBodyStyle -> {
                        if (workfileModel.vehicle?.bodyStyleName.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleTrimCode -> {
                        if (workfileModel.vehicle?.trimCode.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleLicensePlateState -> {
                        if (workfileModel.vehicle?.licensePlateStateCode.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehicleVehicleType -> {
                        if (workfileModel.vehicle?.typeCode.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.VehiclePackage2 -> {
                        if (workfileModel.vehicle?.package2.isNullOrEmpty())
                            addError(field)
                    }
                    // The claim number, payer and carrier code come from the workfile's claim
                    // info. Loss date, time and type come from the request model's claim form
                    // values.
                    MandatoryField.InsuranceClaimNumber -> {
                        if (workfileModel.claimInfo?.claimNumber.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.InsuranceLossDate -> {
                        // Loss date and time are checked only for null. Loss type, being text,
                        // also fails when empty.
                        if (valuationRequestModel.claimInfo.lossDate.value == null)
                            addError(field)
                    }
                    MandatoryField.InsuranceLossTime -> {
                        if (valuationRequestModel.claimInfo.lossTime.value == null)
                            addError(field)
                    }
                    MandatoryField.InsuranceLossType -> {
                        if (valuationRequestModel.claimInfo.lossType.value.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.InsurancePayer -> {
                        if (workfileModel.claimInfo?.payer == null)
                            addError(field)
                    }
                    MandatoryField.InsuranceCompanyCode -> {
                        if (workfileModel.claimInfo?.insuranceCompany?.carrierCode.isNullOrEmpty())
                            addError(field)
                    }
                    MandatoryField.AdjusterName -> {
                        // Both adjuster names must be present. One error is added whether one name
                        // or both are missing.
                        if (valuationRequestModel.claimInfo.adjusterFirstName.value.isNullOrEmpty()
                            || valuationRequestModel.claimInfo.adjusterLastName.value.isNullOrEmpty()
                        ) {
                            addError(field)
                        }
                    }
                    else -> {
                        // Any field not handled above is logged and otherwise ignored, so it never
                        // blocks the request.
                        tracerX.traceWarning("Unsupported Valuation Mandatory field.  " + field.name)
                    }
                }
            }
        }

        // The nested checks run only here, after both contacts have been captured.
        validateMandatoryFields(mandatoryFields.fields)

        return errors
    }

}
