/*
 * Groups a worker's email, address and two phones for the edit screen, keeping the email in step
 * with a StateFlow the way AddressModel does for its fields. update fills everything from a
 * Worker, validate checks all parts, and the type setters apply picker choices. On update, the
 * address is replaced by a new AddressModel and each phone by whatever PhoneModel.update returns;
 * each phone is then given the worker.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import android.util.Patterns
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.compose.component.TextFieldProperty
import com.belremex.cccone.domainobjects.ContactPhoneType
import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.views.myAccount.util.RequiredFieldUtil
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountCurrentSelectedType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The default email validator accepts only a non-empty value matching Android's
 * Patterns.EMAIL_ADDRESS; the field allows 80 characters and takes its required flag from
 * RequiredFieldUtil.
 */
class ContactInfoModel(
    appVM: AppViewModel,

    address: AddressModel = AddressModel(appVM),
    email: TextFieldProperty<String> = TextFieldProperty(
        value = "",
        isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "primaryEmail"),
        maxLength = 80,
        invalidErrorText = "Email Address is invalid"
    ) { value ->
        value.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches()
    },
    var primaryPhone: PhoneModel = PhoneModel(appVM, EditMyAccountCurrentSelectedType.PrimaryPhone),
    var alternatePhone: PhoneModel = PhoneModel(appVM,  EditMyAccountCurrentSelectedType.AlterPhone)
) {
    var address: AddressModel = address

    var email: TextFieldProperty<String> = email

    private val _emailFlow = MutableStateFlow(email)

    // state flow variables, intended to be public and readonly
    val emailFlow: StateFlow<TextFieldProperty<String>> = _emailFlow

    fun updateEmail(newCopy: TextFieldProperty<String>) {
        this.email = newCopy
        _emailFlow.value = newCopy
    }

    // Fills this instance in place and returns it, with null worker values becoming empty strings.
    // A missing phone type is read as 0 and passed to ContactPhoneType.fromInt; the resulting enum
    // name becomes the type text, or an empty string when fromInt gives null.
    fun update(appVM: AppViewModel, worker: Worker): ContactInfoModel {
        updateEmail(email.copy(value = worker.email ?: ""))

        address = address.update(
            appVM,
            address1 = worker.streetAddress ?: "",
            address2 = worker.streetAddress2 ?: "",
            city = worker.city ?: "",
            state = worker.stateCode ?: "",
            zip = worker.zip ?: "")

        // primary phone
        primaryPhone = primaryPhone.update(
            appVM,
            phoneNumber = worker.phoneNumber ?: "",
            phoneType = ContactPhoneType.fromInt(worker.phoneType ?: 0)?.name ?: ""
        )
        // The phone model also keeps the worker its values came from.
        primaryPhone.pendingWorker = worker

        // alternate phone
        alternatePhone = alternatePhone.update(
            appVM,
            phoneNumber = worker.alternativePhoneNumber ?: "",
            phoneType = ContactPhoneType.fromInt(worker.alternativePhoneType ?: 0)?.name ?: ""
        )
        alternatePhone.pendingWorker = worker

        return this
    }

    // All three parts are validated before the result is combined, so each publishes its invalid
    // flags even when an earlier part failed; the email check reads the copy updateEmail just
    // stored.
    fun validate(): Boolean {
        // update the UI, one by one
        updateEmail(email.copy(isInvalid = !email.validate()))

        val addressIsValid = address.validate()
        val primaryPhoneIsValid = primaryPhone.validate()
        val alternateIsValid = alternatePhone.validate()

        // then return the result
        return !email.isInvalid && addressIsValid && primaryPhoneIsValid && alternateIsValid
    }

    // A picked state replaces only the value, keeping the field's limits and flags.
    fun updateStateCode(stateCode: String) {
        address.updateState(address.state.copy(value = stateCode))
    }

    // Choosing a phone type clears its invalid mark and makes the type required, whatever its
    // previous flag.
    fun updatePrimaryPhoneType(type: String) {
        primaryPhone.updatePhoneType(primaryPhone.phoneType.copy(value = type, isInvalid = false, isRequired = true))
    }

    fun updateAlternatePhoneType(type: String) {
        alternatePhone.updatePhoneType(alternatePhone.phoneType.copy(value = type, isInvalid = false, isRequired = true))
    }
}
