/*
 * Holds one phone number and one phone type as TextFieldProperty values. Each is published through
 * a StateFlow whenever an update method replaces it. accountPhoneType picks which phone-type field
 * on the pending worker is cleared when the type is dropped. The update method builds a fresh
 * model holding a given number and type. The validate method flags each field's error and reports
 * whether both pass.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import android.util.Patterns

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.compose.component.TextFieldProperty
import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.views.myAccount.util.RequiredFieldUtil
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountCurrentSelectedType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * By default a number is valid only with 10 or more characters and a full match against Android's
 * Patterns.PHONE. Whether it is required comes from RequiredFieldUtil for requiredFieldName.
 */
class PhoneModel(
    appVM: AppViewModel,
    private val accountPhoneType: EditMyAccountCurrentSelectedType,
    pendingWorker: Worker? = null,
    requiredFieldName: String = "primaryPhone",
    phoneNumber: TextFieldProperty<String> = TextFieldProperty(
        value = "",
        isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, requiredFieldName),
        maxLength = 18,
        invalidErrorText = "Phone number is invalid",
        validator = { value: String ->
            value.length >= 10 && Patterns.PHONE.matcher(value).matches()
        },
    ),
    phoneType: TextFieldProperty<String> = TextFieldProperty(
        value = "",
    ),
    isInitiallyRequired: Boolean = RequiredFieldUtil.isEmployeeFieldRequired(
        appVM,
        requiredFieldName
    ),
) {

    var pendingWorker: Worker? = pendingWorker

    /* flow data */
    var phoneNumber = phoneNumber
    // Assigning phoneNumber directly leaves this flow unchanged. Only the private
    // updatePhoneNumber overload sets both.
    private val _phoneNumberFlow = MutableStateFlow(phoneNumber)
    val phoneNumberFlow: StateFlow<TextFieldProperty<String>> get() = _phoneNumberFlow
    var phoneType = phoneType
    private val _phoneTypeFlow = MutableStateFlow(phoneType)
    val phoneTypeFlow: StateFlow<TextFieldProperty<String>> get() = _phoneTypeFlow

    var isInitiallyRequired = isInitiallyRequired

    /**
     * @param shouldUpdatePhoneType when true, the phone type becomes required for a non-empty number and is cleared otherwise
     * */
    fun updatePhoneNumber(
        phoneNumber: String,
        phoneType: String,
        isInvalid: Boolean? = null,
        isRequired: Boolean? = null,
        shouldUpdatePhoneType: Boolean = false
    ) {
        // The number is stored as digits only, so "(555) 123-4567" becomes "5551234567". If no
        // required flag is passed, the field is required when either the number or the type is
        // non-empty.
        val copy = this.phoneNumber.copy(
            value = phoneNumber.unformattedPhoneNumber(),
            isRequired = isRequired ?: (phoneType.isNotEmpty() || phoneNumber.isNotEmpty()),
        )
        // When isInvalid is null, the copy keeps the previous invalid flag.
        if (isInvalid != null) copy.isInvalid = isInvalid
        updatePhoneNumber(copy)

        // Phone type state is left alone unless the caller asks for it.
        if (!shouldUpdatePhoneType) return

        // The check uses the raw input. Any text requires a type, while an empty number clears the
        // type and the pending worker's field.
        if (phoneNumber.isNotEmpty()) requirePhoneType()
        else optionPhoneType()
    }

    private fun updatePhoneType(phoneNumber: String, phoneType: String) {
        val copy = this.phoneType.copy(
            value = phoneType,
            isRequired = phoneNumber.isNotEmpty() || phoneType.isNotEmpty()
        )
        updatePhoneType(copy)
    }

    // Clears the value, the error and the required flag together.
    private fun optionPhoneType() {
        val copy = this.phoneType.copy(
            value = "", isInvalid = false, isRequired = false
        )
        phoneType = copy
        _phoneTypeFlow.value = phoneType
        deselectPhoneTypeFromPendingWorker()
    }

    private fun deselectPhoneTypeFromPendingWorker() {
        // Any other selection type leaves the pending worker untouched.
        when (accountPhoneType) {
            EditMyAccountCurrentSelectedType.PrimaryPhone -> {
                pendingWorker?.phoneType = null
            }
            EditMyAccountCurrentSelectedType.AlterPhone -> {
                pendingWorker?.alternativePhoneType = null
            }
            EditMyAccountCurrentSelectedType.EmergencyPrimaryPhone -> {
                pendingWorker?.emergencyContactPrimaryPhoneType = null
            }
            EditMyAccountCurrentSelectedType.EmergencyAlterPhone -> {
                pendingWorker?.emergencyContactSecondaryPhoneType = null
            }
            else -> {}
        }
    }

    private fun requirePhoneType() {
        // Keeps the current type value and only marks it required.
        val copy = phoneType.copy(isRequired = true)
        phoneType = copy
        _phoneTypeFlow.value = phoneType
    }

    // The new instance shares this pendingWorker reference. It takes the default required field
    // name and default field properties.
    fun update(appVM: AppViewModel, phoneNumber: String, phoneType: String) =
        PhoneModel(
            appVM,
            accountPhoneType,
            pendingWorker,
        ).also {
            // shouldUpdatePhoneType stays false here, so the type is set by the next call instead.
            it.updatePhoneNumber(phoneNumber, phoneType)
            it.updatePhoneType(phoneNumber, phoneType)
        }

    @Suppress("MemberVisibilityCanBePrivate")
    val formattedPhoneNumber get() = phoneNumber.value.ensureCCCPhoneFormat()

    // If the string has no digits, it is returned unchanged, for example "abc".
    private fun String.unformattedPhoneNumber() =
        filter(Char::isDigit).takeIf(String::isNotEmpty) ?: this

    val hasPartialData get() = phoneNumber.value.isNotEmpty() || phoneType.value.isNotEmpty()

    private fun updatePhoneNumber(newCopy: TextFieldProperty<String>) {
        phoneNumber = newCopy
        _phoneNumberFlow.value = phoneNumber
    }

    // Replaces the type wholesale without recomputing its required flag.
    fun updatePhoneType(newCopy: TextFieldProperty<String>) {
        phoneType = newCopy
        _phoneTypeFlow.value = phoneType
    }

    // Both fields are updated before the result is computed, so both show their errors even when
    // the number alone fails.
    fun validate(): Boolean {
        updatePhoneNumber(phoneNumber.copy(isInvalid = !phoneNumber.validate()))
        updatePhoneType(phoneType.copy(isInvalid = !phoneType.validate()))
        return !phoneNumber.isInvalid && !phoneType.isInvalid
    }
}
