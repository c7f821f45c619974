/*
 * Backs the claim section of a valuation request with one form-field view model per claim,
 * adjuster and loss field, each seeded from the initial model. Every change handler feeds a new
 * value into its field and copies that field's model back into the `model` flow, so edits should
 * go through these handlers. A second flow holds the last-saved snapshot, which the dirty check
 * and reset use. Saving validates all fields, writes the updated insurance and adjuster contacts
 * through the shared workfile service, then mirrors them into the shared workfile view model.
 * Activation and dismissal recompute completion and report the model to the parent request view
 * model.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim

import com.belremex.cccone.domainObjects.eaas.contact.ContactPhoneInformation
import com.belremex.cccone.domainObjects.eaas.contact.ContactType
import com.belremex.cccone.domainObjects.eaas.contact.InsuranceContact
import com.belremex.cccone.domainObjects.eaas.contact.ModernPhoneType
import com.belremex.cccone.domainObjects.eaas.contact.StandardContact
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactPhone
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactPhoneType
import com.belremex.cccone.domainObjects.rfcloud.workfile.WorkfileContact
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.ITLValuationRequestSectionViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.services.ISharedWorkfileService
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.date.toStandardDateString
import com.belremex.cccone.xrfmobile.core.date.toStandardTimeString
import com.belremex.cccone.xrfmobile.core.date.toUtc
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.exceptions.ValidationException
import com.belremex.cccone.xrfmobile.core.number.PhoneNumberFormatter
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.IFormFieldValidatable
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.cccone.xrfmobile.core.ui.componentModel.RequiredFieldValidationError
import com.belremex.cccone.xrfmobile.core.ui.util.RequiredFieldUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

import org.koin.core.component.get

class TLValuationClaimViewModel(
    initialState: TLValuationClaimModel,
    private val parent: TLValuationRequestViewModel,
) : CCCSharedViewModelBase(), ITLValuationRequestSectionViewModel {
    /**
     * Snapshot taken on activation and after each successful save; onResetAndDismiss restores it,
     * and isDirty compares against it.
     */
    private val _lastSavedModel = MutableStateFlow(initialState)
    private val lastSavedModel = _lastSavedModel.asStateFlow()

    override val isCompleted: Boolean get() = model.value.isCompleted

    /**
     * Dirtiness is judged on the JSON serialization of both models rather than on object equality,
     * so any difference that reaches the JSON counts.
     */
    val isDirty: Boolean get() = lastSavedModel.value.toJson() != model.value.toJson()

    /**
     * Current edited state; each change handler replaces it with a copy carrying the field's
     * latest model.
     */
    private val _model = MutableStateFlow(initialState)
    val model = _model.asStateFlow()

    // General
    val insuranceCompany = FormFieldPropertyViewModel(model.value.insuranceCompany)
    val city = FormFieldPropertyViewModel(model.value.city)
    val state = FormFieldPropertyViewModel(model.value.state)
    val zip = FormFieldPropertyViewModel(model.value.zip)
    val claimNumber = FormFieldPropertyViewModel(model.value.claimNumber)

    // Adjuster
    val adjusterFirstName = FormFieldPropertyViewModel(model.value.adjusterFirstName)
    val adjusterLastName = FormFieldPropertyViewModel(model.value.adjusterLastName)
    /**
     * A null or empty email passes; only a non-empty value that fails the pattern yields the
     * error.
     */
    val adjusterEmail =
        FormFieldPropertyViewModel(
            model.value.adjusterEmail,
            onValidate = { value ->
                val emailRegex = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$"
                if (!value.toString().matches(emailRegex.toRegex()) && !value.isNullOrEmpty()) {
                    RequiredFieldValidationError("Email address is invalid.")
                } else {
                    null
                }
            },
        )
    /**
     * A blank number passes; the value checked is the digits-only form that
     * onAdjusterPhoneNumberChanged stores.
     */
    val adjusterPhoneNumber =
        FormFieldPropertyViewModel(
            model.value.adjusterPhoneNumber,
            onValidate = { value ->
                if (!value.isNullOrEmpty() && !PhoneNumberFormatter.isValidPhoneNumber(value)) {
                    RequiredFieldValidationError("Phone number is invalid.")
                } else {
                    null
                }
            },
        )
    /**
     * Its selection is set to a default and cleared by onAdjusterPhoneNumberChanged, not only by
     * the user.
     */
    val adjusterPhoneType = DropDownFormFieldPropertyViewModel(model.value.phoneType)

    // Loss Details
    val lossType = FormFieldPropertyViewModel(model.value.lossType)
    val lossDate = FormFieldPropertyViewModel(model.value.lossDate)
    val lossTime = FormFieldPropertyViewModel(model.value.lossTime)

    /**
     * validate walks this list, and getFirstRequiredFieldError picks from it, so its order decides
     * which error a failed save reports. onResetAndDismiss resets the same fields one by one, so a
     * new field must be added in both places.
     */
    private val fields: List<IFormFieldValidatable> =
        listOf(
            insuranceCompany,
            city,
            state,
            zip,
            claimNumber,
            adjusterFirstName,
            adjusterLastName,
            adjusterEmail,
            adjusterPhoneNumber,
            adjusterPhoneType,
            lossType,
            lossDate,
            lossTime,
        )

    /**
     * The snapshot is taken after isCompleted is set, so the freshly validated model starts out
     * clean before the parent is told of it.
     */
    override suspend fun onActivated() {
        super.onActivated()
        val validationResult = validate()
        _model.value = model.value.copy(isCompleted = validationResult)
        _lastSavedModel.value = model.value
        parent.onClaimModelChanged(model.value)
    }

    /**
     * Changes only the model's read-only state; the field view models are left as they are.
     */
    internal fun updateReadOnly(isReadOnly: Boolean) {
        _model.value = model.value.updateReadOnly(isReadOnly)
    }

    /**
     * With no insurance contact this throws before any validation. If validation fails, nothing is
     * saved and the first field error is thrown on the main dispatcher; if no such error is found,
     * the call returns without saving or throwing.
     */
    suspend fun onSavePressed() {
        val insuranceContact =
            model.value.insuranceContact ?: throw CCCBusinessLogicException("Workfile must have an insurance contact for TLValuation")
        if (validate()) {
            val newLossDateTime = model.value.lossDateTime

            // The loss date-time is converted with toUtc, so the UTC flag is set whenever one
            // exists; when it is null, lossDate becomes null but the old flag is kept.
            val updatedInsuranceContact =
                insuranceContact.copy(
                    lossDate = newLossDateTime?.toUtc(),
                    isLossDateTimeInUtc = if (model.value.lossDateTime != null) true else insuranceContact.isLossDateTimeInUtc,
                )
            // With no existing adjuster, a new contact of type ADJUSTER is built to receive the
            // edited values.
            val updatedAdjusterContact = model.value.adjusterContact ?: StandardContact(contactType = ContactType.ADJUSTER)
            // The stored value is digits only, and this splits it into the number (first) and
            // extension (second) of the pair.
            val numberAndExtension = PhoneNumberFormatter.getNumberAndExtension(model.value.adjusterPhoneNumber.value)
            val updatedAdjuster =
                updatedAdjusterContact.copy(
                    firstName = model.value.adjusterFirstName.value,
                    lastName = model.value.adjusterLastName.value,
                    email = model.value.adjusterEmail.value,
                    primaryPhoneNumber =
                        ContactPhoneInformation(
                            number = numberAndExtension.first,
                            extension = numberAndExtension.second,
                            type = ModernPhoneType.fromRawValue(model.value.phoneType.selectedItem?.value?.rawValue),
                        ),
                )

            // Both contacts are set before saveWorkfile, and the snapshot is updated only after it
            // returns, so a save that throws leaves the section dirty.
            val sharedWorkfileService = get<ISharedWorkfileService>()
            sharedWorkfileService.setInsuranceContact(updatedInsuranceContact)
            sharedWorkfileService.setOtherContact(updatedAdjuster)
            sharedWorkfileService.saveWorkfile()
            _lastSavedModel.value = model.value

            // Runs only after a successful save, so the shared view model never shows unsaved
            // claim data.
            syncChangesToWorkfileViewModel(updatedInsuranceContact, updatedAdjuster)
        } else {
            val firstInvalidField =
                RequiredFieldUtil.getFirstRequiredFieldError(fields)
            if (firstInvalidField != null) {
                withContext(Dispatchers.Main) {
                    throw ValidationException(firstInvalidField)
                }
            }
        }
    }

    /**
     * When claimInfo is null, newClaim is null as well. An existing primary phone is copied,
     * keeping its other properties, and otherwise a new ContactPhone is built. The loss date is
     * set only when a loss record already exists.
     */
    private fun syncChangesToWorkfileViewModel(
        updatedInsurance: InsuranceContact,
        updatedAdjuster: StandardContact,
    ) {
        val snViewModel = get<SharedWorkfileViewModel>()
        val claimAdjuster =
            snViewModel.model.value.claimInfo?.adjuster ?: WorkfileContact(
                contactType = com.belremex.cccone.domainObjects.rfcloud.contact.ContactType.Adjuster,
            )
        val newClaim =
            snViewModel.model.value.claimInfo?.copy(
                adjuster =
                    claimAdjuster.copy(
                        firstName = updatedAdjuster.firstName,
                        lastName = updatedAdjuster.lastName,
                        email = updatedAdjuster.email,
                        primaryPhone =
                            snViewModel.model.value.claimInfo
                                ?.adjuster
                                ?.primaryPhone
                                ?.copy(
                                    number = updatedAdjuster.primaryPhoneNumber?.number,
                                    extension = updatedAdjuster.primaryPhoneNumber?.extension,
                                    phoneType = ContactPhoneType.fromModernPhoneType(updatedAdjuster.primaryPhoneNumber?.type),
                                ) ?: ContactPhone(
                                number = updatedAdjuster.primaryPhoneNumber?.number,
                                extension = updatedAdjuster.primaryPhoneNumber?.extension,
                                phoneType = ContactPhoneType.fromModernPhoneType(updatedAdjuster.primaryPhoneNumber?.type),
                            ),
                    ),
                loss =
                    snViewModel.model.value.claimInfo
                        ?.loss
                        ?.copy(
                            lossDateTime = updatedInsurance.lossDate,
                        ),
            )
        // Receives null when the shared model has no claim info.
        snViewModel.updateClaimInfo(newClaim)
        tracerX.traceDebug("Updated shared workfileViewModel with latest Claim info from Valuation Insurance View")
    }

    fun onAdjusterFirstNameChanged(newValue: String?) {
        adjusterFirstName.onValueChanged(newValue, display = newValue ?: "")
        _model.value = model.value.copy(adjusterFirstName = adjusterFirstName.model.value)
    }

    fun onAdjusterLastNameChanged(newValue: String?) {
        adjusterLastName.onValueChanged(newValue, display = newValue ?: "")
        _model.value = model.value.copy(adjusterLastName = adjusterLastName.model.value)
    }

    fun onAdjusterEmailChanged(newValue: String?) {
        adjusterEmail.onValueChanged(newValue, display = newValue ?: "")
        _model.value = model.value.copy(adjusterEmail = adjusterEmail.model.value)
    }

    fun onAdjusterPhoneNumberChanged(newValue: String?) {
        // Raw input such as "(123) 456-7890" is stored as "1234567890", while the display keeps
        // the typed text; input with no digits is stored as null.
        val proccessedValue = newValue?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }
        adjusterPhoneNumber.onValueChanged(proccessedValue, display = newValue ?: "")
        _model.value = model.value.copy(adjusterPhoneNumber = adjusterPhoneNumber.model.value)

        // Default the phone type to Business when none is selected yet
        if (model.value.phoneType.selectedItem == null) {
            val defaultValue = _model.value.phoneType.items.find { it.value == ModernPhoneType.Business }
            onAdjusterPhoneTypeChanged(defaultValue)
        }
        // For empty input the default type may have just been applied above, so this runs
        // afterwards and the field ends with no type selected.
        if (newValue.isNullOrEmpty()) {
            onAdjusterPhoneTypeChanged(null)
        }
    }

    fun onAdjusterPhoneTypeChanged(newValue: PickerItem<ModernPhoneType>?) {
        adjusterPhoneType.onValueChanged(newValue)
        _model.value = model.value.copy(phoneType = adjusterPhoneType.model.value)
    }

    /**
     * Stores the full LocalDateTime; only the date part is shown.
     */
    fun onLossDateChanged(newValue: LocalDateTime?) {
        lossDate.onValueChanged(newValue, display = newValue?.toStandardDateString() ?: "")
        _model.value = model.value.copy(lossDate = lossDate.model.value)

        // When a date is picked and no time has been set, the time defaults to midnight of that
        // date. Clearing the date leaves the time as it is.
        if (lossTime.model.value.value == null && newValue != null) {
            onLossTimeChanged(LocalDateTime(newValue.date, LocalTime(0, 0)))
        }
    }

    /**
     * Keeps the whole LocalDateTime, although only its time part is displayed.
     */
    fun onLossTimeChanged(newValue: LocalDateTime?) {
        lossTime.onValueChanged(newValue, display = newValue?.time?.toStandardTimeString() ?: "")
        _model.value = model.value.copy(lossTime = lossTime.model.value)
    }

    /**
     * The model is restored from the snapshot first, and then each field view model is reset in
     * turn.
     */
    fun onResetAndDismiss() {
        _model.value = lastSavedModel.value

        insuranceCompany.reset()
        city.reset()
        state.reset()
        zip.reset()
        claimNumber.reset()
        adjusterFirstName.reset()
        adjusterLastName.reset()
        adjusterEmail.reset()
        adjusterPhoneNumber.reset()
        adjusterPhoneType.reset()
        lossType.reset()
        lossDate.reset()
        lossTime.reset()
    }

    /**
     * Unlike onActivated, this does not update the snapshot, so unsaved edits still count as dirty
     * after dismissal.
     */
    fun onDismissed() {
        val validationResult = validate()
        _model.value = model.value.copy(isCompleted = validationResult)
        parent.onClaimModelChanged(model.value)
    }

    // Validates every field (no short-circuit) so each one shows its own error state
    private fun validate(): Boolean = fields.fold(true) { acc, field -> field.validate() && acc }
}
