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

class TLValuationClaimModelFactory(
    private val workfileService: ISharedWorkfileService,
    private val mandatoryFields: MandatoryFields
) {

    /**
     * Builds the claim form from one contacts fetch; insurance-company fields are always shown
     * read-only, while adjuster and loss-date fields are editable.
     */
    suspend fun createInstance(isReadOnly: Boolean): TLValuationClaimModel {
        val contactResponse = workfileService.getContacts()
        val insuranceContact = contactResponse.insuranceContact
        // Only the first contact of type ADJUSTER is used; if otherContacts is null or has none,
        // every adjuster field starts empty but stays editable.
        val adjusterContact = contactResponse.otherContacts?.find { it.contactType == ContactType.ADJUSTER }

        val companyName = insuranceContact?.insuranceCompanyName
        val companyNameModel = FormFieldProperty(
            key = "company",
            label = "Company",
            value = companyName,
            isMandatory = mandatoryFields.isMandatory(MandatoryField.InsuranceCompanyCode),
            isEditable = false,
            isReadOnly = true
        )

        val city = insuranceContact?.claimOfficeAddress?.city
        val cityModel = FormFieldProperty(
            key = "city",
            label = "City",
            value = city,
            isEditable = false,
            isReadOnly = true
        )

        val state = insuranceContact?.claimOfficeAddress?.stateCode
        val stateModel = FormFieldProperty(
            key = "state",
            label = "State",
            value = state,
            isEditable = false,
            isReadOnly = true
        )

        val zipCode = insuranceContact?.claimOfficeAddress?.zip
        val zipCodeModel = FormFieldProperty(
            key = "zip",
            label = "Zip",
            value = zipCode,
            displayValue = ZipCodeFormatter().format(zipCode),
            isEditable = false,
            isReadOnly = true
        )

        val claimNumber = insuranceContact?.claimNumber
        val claimNumberModel = FormFieldProperty(
            key = "claimNumber",
            label = "Claim Number",
            value = claimNumber,
            isMandatory = mandatoryFields.isMandatory(MandatoryField.InsuranceClaimNumber),
            isEditable = false,
            isReadOnly = true
        )

        val adjusterFirstName = adjusterContact?.firstName
        val adjusterFirstNameModel = FormFieldProperty(
            key = "adjusterFirstName",
            label = "Adjuster First",
            value = adjusterFirstName,
            isMandatory = mandatoryFields.isMandatory(MandatoryField.AdjusterName),
            maxLength = 35,
            isEditable = true,
            isReadOnly = false
        )

        val adjusterLastName = adjusterContact?.lastName
        val adjusterLastNameModel = FormFieldProperty(
            key = "adjusterLastName",
            label = "Adjuster Last",
            value = adjusterLastName,
            isMandatory = mandatoryFields.isMandatory(MandatoryField.AdjusterName),
            maxLength = 35,
            isEditable = true,
            isReadOnly = false
        )

        val adjusterEmail = adjusterContact?.email
        val adjusterEmailModel = FormFieldProperty(
            key = "adjusterEmail",
            label = "Adjuster Email",
            value = adjusterEmail,
            maxLength = 80,
            isEditable = true,
            isReadOnly = false
        )

        val adjusterPrimaryPhone = adjusterContact?.primaryPhoneNumber
        // The unformatted number joins number and extension into the stored value; the formatted
        // form is only for display, so edits and saves work on the raw digits.
        val adjusterPhone = PhoneNumberFormatter.getPhoneNumberUnformatted(adjusterPrimaryPhone?.number, adjusterPrimaryPhone?.extension)
        val adjusterPhoneModel = FormFieldProperty(
            key = "adjusterPhoneNumber",
            label = "Adjuster Phone",
            value = adjusterPhone,
            displayValue = PhoneNumberFormatter().format(adjusterPhone),
            maxLength = 18,
            isEditable = true,
            isReadOnly = false
        )

        // Every ModernPhoneType entry becomes an option, and at most one is marked selected; if
        // the adjuster has no phone or no type, none is selected and the drop-down value is null.
        val phoneTypes = getPhoneTypes(adjusterPrimaryPhone?.type)
        val phoneTypeModel = DropDownFieldProperty(
            key = "phoneType",
            label = "Phone Type",
            value = phoneTypes.firstOrNull { it.isSelected },
            options = phoneTypes,
            isEditable = true,
            isReadOnly = false
        )

        val lossTypeName = insuranceContact?.lossType?.name
        val lossTypeModel = FormFieldProperty(
            key = "lossType",
            label = "Loss Type",
            value = lossTypeName,
            isMandatory = mandatoryFields.isMandatory(MandatoryField.InsuranceLossType),
            isEditable = false,
            isReadOnly = true
        )

        val lossDate = insuranceContact?.lossDate
            ?.let {
                // Loss dates come in either UTC or Central time, as flagged by
                // isLossDateTimeInUtc; a missing flag or a false one is read as Central, so both
                // the date and time fields are shown in local time.
                if (insuranceContact?.isLossDateTimeInUtc == true) {
                    it.fromUtc()
                } else {
                    it.fromCentral()
                }
            }
        val lossDateModel = FormFieldProperty(
            key = "lossDate",
            label = "Loss Date",
            value = lossDate,
            displayValue = lossDate?.toStandardDateString() ?: "",
            isMandatory = mandatoryFields.isMandatory(MandatoryField.InsuranceLossDate),
            isEditable = true,
            isReadOnly = false
        )

        // Loss time is built from the same converted instant as the loss date, not a separate
        // field, so the two fields always show one moment; a null loss date leaves both display
        // values empty.
        val lossTimeModel = FormFieldProperty(
            key = "lossTime",
            label = "Loss Time",
            value = lossDate,
            displayValue = lossDate?.time?.toStandardTimeString() ?: "",
            isMandatory = mandatoryFields.isMandatory(MandatoryField.InsuranceLossTime),
            isEditable = true,
            isReadOnly = false
        )

        return TLValuationClaimModel(
            companyName = companyNameModel,
            city = cityModel,
            state = stateModel,
            zipCode = zipCodeModel,
            claimNumber = claimNumberModel,
            adjusterFirstName = adjusterFirstNameModel,
            adjusterLastName = adjusterLastNameModel,
            adjusterEmail = adjusterEmailModel,
            adjusterPhone = adjusterPhoneModel,
            phoneType = phoneTypeModel,
            lossType = lossTypeModel,
            lossDate = lossDateModel,
            lossTime = lossTimeModel,
            contactInfo = insuranceContact,
            adjusterContact = adjusterContact
        )
    }

    /**
     * Options follow the declaration order of ModernPhoneType.entries, and the picker value is the
     * type's rawValue as a string, while the label comes from toString().
     */
    private fun getPhoneTypes(phoneType: ModernPhoneType?): List<PickerItem<ModernPhoneType>> {
        return  ModernPhoneType.entries.map { type ->
            PickerItem(value = type.rawValue.toString(), label = type.toString(), data = type, isSelected = phoneType == type)
        }
    }
}
