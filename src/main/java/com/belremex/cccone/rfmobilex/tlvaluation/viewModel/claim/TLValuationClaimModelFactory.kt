/*
 * Builds the claim form model from a single contacts fetch through the shared workfile service.
 * The insurance contact supplies the company, claim office address, claim number, loss type and
 * loss date. The first adjuster contact supplies the name, email and phone fields. The required
 * flags come from MandatoryFields, and getPhoneTypes supplies the phone-type picker items. The raw
 * contacts travel along on the returned model next to the field models.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim

import com.belremex.cccone.domainObjects.eaas.contact.ContactType
import com.belremex.cccone.domainObjects.eaas.contact.ModernPhoneType
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.MandatoryField
import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.MandatoryFields
import com.belremex.cccone.rfmobilex.workfilecommon.services.ISharedWorkfileService
import com.belremex.cccone.xrfmobile.core.address.ZipCodeFormatter
import com.belremex.cccone.xrfmobile.core.date.fromCentral
import com.belremex.cccone.xrfmobile.core.date.fromUtc
import com.belremex.cccone.xrfmobile.core.date.toStandardDateString
import com.belremex.cccone.xrfmobile.core.date.toStandardTimeString
import com.belremex.cccone.xrfmobile.core.number.PhoneNumberFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

/**
 * Holds no state of its own between calls, so each createInstance call fetches contacts again and
 * builds new field models.
 */
class TLValuationClaimModelFactory(
    private val workfileService: ISharedWorkfileService,
    private val mandatoryFields: MandatoryFields
) {

    /**
     * Builds the claim form from one contacts fetch; insurance-company fields are always shown
     * read-only, while adjuster and loss-date fields are editable unless isReadOnly is set.
     */
    suspend fun createInstance(isReadOnly: Boolean): TLValuationClaimModel {
        // There is no try/catch here, so a failure inside getContacts leaves createInstance
        // without building any model.
        val contactResponse = workfileService.getContacts()
        // When insuranceContact is null, each insurance-derived value below becomes null through
        // the safe calls, and the loss date and time displays fall back to empty strings.
        val insuranceContact = contactResponse.insuranceContact
        // Only the first contact of type ADJUSTER is used; if otherContacts is null or has none,
        // every adjuster field starts empty but stays editable unless the form is read-only.
        val adjusterContact = contactResponse.otherContacts?.find { it.contactType == ContactType.ADJUSTER }

        val companyName = insuranceContact?.insuranceCompanyName
        // The isReadOnly argument is ignored here, so the company stays disabled and read-only
        // even when the rest of the form is editable.
        val companyNameModel = FormFieldProperty(
            id = "company",
            label = "Company",
            value = companyName,
            isRequired = mandatoryFields.isMandatory(MandatoryField.InsuranceCompanyCode),
            isEnabled = false,
            isReadOnly = true
        )

        val city = insuranceContact?.claimOfficeAddress?.city
        // City, state and zip are built without an isRequired argument, unlike company and claim
        // number, so mandatoryFields is not consulted for them.
        val cityModel = FormFieldProperty(
            id = "city",
            label = "City",
            value = city,
            isEnabled = false,
            isReadOnly = true
        )

        val state = insuranceContact?.claimOfficeAddress?.stateCode
        val stateModel = FormFieldProperty(
            id = "state",
            label = "State",
            value = state,
            isEnabled = false,
            isReadOnly = true
        )

        val zipCode = insuranceContact?.claimOfficeAddress?.zip
        // The value keeps the raw zip, and only the display text goes through ZipCodeFormatter, so
        // code reading value sees it unformatted.
        val zipCodeModel = FormFieldProperty(
            id = "zip",
            label = "Zip",
            value = zipCode,
            display = ZipCodeFormatter().format(zipCode),
            isEnabled = false,
            isReadOnly = true
        )

        val claimNumber = insuranceContact?.claimNumber
        val claimNumberModel = FormFieldProperty(
            id = "claimNumber",
            label = "Claim Number",
            value = claimNumber,
            isRequired = mandatoryFields.isMandatory(MandatoryField.InsuranceClaimNumber),
            isEnabled = false,
            isReadOnly = true
        )

        val adjusterFirstName = adjusterContact?.firstName
        // First and last name both use the AdjusterName flag, so they are required together or not
        // at all.
        val adjusterFirstNameModel = FormFieldProperty(
            id = "adjusterFirstName",
            label = "Adjuster First",
            value = adjusterFirstName,
            isRequired = mandatoryFields.isMandatory(MandatoryField.AdjusterName),
            maxLength = 35,
            isEnabled = !isReadOnly,
            isReadOnly = isReadOnly
        )

        val adjusterLastName = adjusterContact?.lastName
        val adjusterLastNameModel = FormFieldProperty(
            id = "adjusterLastName",
            label = "Adjuster Last",
            value = adjusterLastName,
            isRequired = mandatoryFields.isMandatory(MandatoryField.AdjusterName),
            maxLength = 35,
            isEnabled = !isReadOnly,
            isReadOnly = isReadOnly
        )

        val adjusterEmail = adjusterContact?.email
        val adjusterEmailModel = FormFieldProperty(
            id = "adjusterEmail",
            label = "Adjuster Email",
            value = adjusterEmail,
            maxLength = 80,
            isEnabled = !isReadOnly,
            isReadOnly = isReadOnly
        )

        val adjusterPrimaryPhone = adjusterContact?.primaryPhoneNumber
        // Number and extension are merged into one unformatted string, which becomes the field
        // value; only the display is passed through PhoneNumberFormatter.
        val adjusterPhone = PhoneNumberFormatter.getPhoneNumberUnformatted(adjusterPrimaryPhone?.number, adjusterPrimaryPhone?.extension)
        val adjusterPhoneModel = FormFieldProperty(
            id = "adjusterPhoneNumber",
            label = "Adjuster Phone",
            value = adjusterPhone,
            display = PhoneNumberFormatter().format(adjusterPhone),
            maxLength = 18,
            isEnabled = !isReadOnly,
            isReadOnly = isReadOnly
        )

        // The stored phone type decides which picker item is selected; if it is null, no item
        // matches and selectedItem below is null.
        val phoneTypes = getPhoneTypes(adjusterPrimaryPhone?.type)
        val phoneTypeModel = DropDownFieldProperty(
            id = "phoneType",
            label = "Phone Type",
            selectedItem = phoneTypes.firstOrNull { it.isSelected },
            items = phoneTypes,
            isEnabled = !isReadOnly,
            isReadOnly = isReadOnly
        )

        // The loss type is exposed by its name rather than as an object, and like the company
        // field it is always read-only.
        val lossTypeName = insuranceContact?.lossType?.name
        val lossTypeModel = FormFieldProperty(
            id = "lossType",
            label = "Loss Type",
            value = lossTypeName,
            isRequired = mandatoryFields.isMandatory(MandatoryField.InsuranceLossType),
            isEnabled = false,
            isReadOnly = true
        )

        // The conversion depends on isLossDateTimeInUtc: true uses fromUtc, while false or null
        // (for example, a contact without the flag) falls to fromCentral.
        val lossDate = insuranceContact?.lossDate
            ?.let {
                if (insuranceContact?.isLossDateTimeInUtc == true) {
                    it.fromUtc()
                } else {
                    it.fromCentral()
                }
            }
        // Date and time share the same converted lossDate as their value and differ only in their
        // display strings, so an edit to either one refers to the same instant.
        val lossDateModel = FormFieldProperty(
            id = "lossDate",
            label = "Loss Date",
            value = lossDate,
            display = lossDate?.toStandardDateString() ?: "",
            isRequired = mandatoryFields.isMandatory(MandatoryField.InsuranceLossDate),
            isEnabled = !isReadOnly,
            isReadOnly = isReadOnly
        )

        // The time display is taken from lossDate.time, and it is empty when there is no loss
        // date.
        val lossTimeModel = FormFieldProperty(
            id = "lossTime",
            label = "Loss Time",
            value = lossDate,
            display = lossDate?.time?.toStandardTimeString() ?: "",
            isRequired = mandatoryFields.isMandatory(MandatoryField.InsuranceLossTime),
            isEnabled = !isReadOnly,
            isReadOnly = isReadOnly
        )

        // The original insurance and adjuster contacts are kept on the model next to the field
        // models, so later code can reach the fetched data directly.
        return TLValuationClaimModel(
            insuranceCompany = companyNameModel,
            city = cityModel,
            state = stateModel,
            zip = zipCodeModel,
            claimNumber = claimNumberModel,
            adjusterFirstName = adjusterFirstNameModel,
            adjusterLastName = adjusterLastNameModel,
            adjusterEmail = adjusterEmailModel,
            adjusterPhoneNumber = adjusterPhoneModel,
            phoneType = phoneTypeModel,
            lossType = lossTypeModel,
            lossDate = lossDateModel,
            lossTime = lossTimeModel,
            insuranceContact = insuranceContact,
            adjusterContact = adjusterContact
        )
    }

    /**
     * Creates one item per ModernPhoneType entry, in declaration order, with its id taken from
     * rawValue and its display text from toString. Because enum entries are compared by equality,
     * at most one item is selected, and a null phoneType selects none.
     */
    private fun getPhoneTypes(phoneType: ModernPhoneType?): List<PickerItem<ModernPhoneType>> {
        return  ModernPhoneType.entries.map { type ->
            PickerItem(id = type.rawValue.toString(), display = type.toString(), value = type, isSelected = phoneType == type)
        }
    }
}
