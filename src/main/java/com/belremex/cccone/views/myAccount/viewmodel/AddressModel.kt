/*
 * Holds five address fields as TextFieldProperty values, each mirrored into a StateFlow that the
 * screen can collect. Every change goes through an updateX method that replaces the plain field
 * and its flow together, so readers of either see the same copy. The constructor defaults set
 * per-field length limits and ask RequiredFieldUtil whether the account settings in AppViewModel
 * make a field required. update builds a separate instance from raw strings, and validate flags
 * each field and reports the overall result. hasPartialData and getFullAddress read the current
 * values.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.compose.component.TextFieldProperty
import com.belremex.cccone.views.myAccount.util.RequiredFieldUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * By default each street line allows 40 characters, city 30 and zip 9, with no limit given for
 * state; the second street line is not required.
 */
class AddressModel(
    appVM: AppViewModel,

    address1: TextFieldProperty<String> = TextFieldProperty(
        value = "",
        isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "address1"),
        maxLength = 40
    ),
    address2: TextFieldProperty<String> = TextFieldProperty(
        value = "",
        isRequired = false,
        maxLength = 40
    ),
    city: TextFieldProperty<String> = TextFieldProperty(
        value = "",
        isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "city"),
        maxLength = 30
    ),
    state: TextFieldProperty<String> = TextFieldProperty(
        value = "",
        isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "state")
    ),
    zip: TextFieldProperty<String> = TextFieldProperty(value = "", isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "postalCode"), maxLength = 9)
) {
    var address1: TextFieldProperty<String> = address1

    var address2: TextFieldProperty<String> = address2

    var city: TextFieldProperty<String> = city

    var state: TextFieldProperty<String> = state

    var zip: TextFieldProperty<String> = zip

    /**
     * Each flow starts from the constructor value, so a fresh instance publishes the same initial
     * copy as its plain field.
     */
    private val _address1Flow = MutableStateFlow(address1)
    private val _address2Flow = MutableStateFlow(address2)
    private val _cityFlow = MutableStateFlow(city)
    private val _stateFlow = MutableStateFlow(state)
    private val _zipFlow = MutableStateFlow(zip)

    // state flow variables, intended to be public and readonly
    val address1Flow: StateFlow<TextFieldProperty<String>> = _address1Flow
    val address2Flow: StateFlow<TextFieldProperty<String>> = _address2Flow
    val cityFlow: StateFlow<TextFieldProperty<String>> = _cityFlow
    val stateFlow: StateFlow<TextFieldProperty<String>> = _stateFlow
    val zipFlow: StateFlow<TextFieldProperty<String>> = _zipFlow

    /**
     * Field and flow change together; assigning address1 directly would leave the flow showing the
     * old copy.
     */
    fun updateAddress1(newCopy: TextFieldProperty<String>) {
        this.address1 = newCopy
        _address1Flow.value = newCopy
    }

    fun updateAddress2(newCopy: TextFieldProperty<String>) {
        this.address2 = newCopy
        _address2Flow.value = newCopy
    }

    fun updateCity(newCopy: TextFieldProperty<String>) {
        this.city = newCopy
        _cityFlow.value = newCopy
    }

    fun updateState(newCopy: TextFieldProperty<String>) {
        this.state = newCopy
        _stateFlow.value = newCopy
    }

    fun updateZip(newCopy: TextFieldProperty<String>) {
        this.zip = newCopy
        _zipFlow.value = newCopy
    }

    fun update(
        appVM: AppViewModel,
        address1: String,
        address2: String,
        city: String,
        state: String,
        zip: String
    ): AddressModel {
        // The receiver's own values are ignored and a new instance with default limits and
        // required flags is filled from the strings. Because that instance has its own flows, the
        // caller must keep the returned object, as ContactInfoModel does.
        val newCopy = AddressModel(appVM)
        newCopy.updateAddress1(newCopy.address1.copy(value = address1))
        newCopy.updateAddress2(newCopy.address2.copy(value = address2))
        newCopy.updateCity(newCopy.city.copy(value = city))
        newCopy.updateState(newCopy.state.copy(value = state))
        newCopy.updateZip(newCopy.zip.copy(value = zip))
        return newCopy
    }

    /**
     * True when any field holds at least one character, so a model with only zip set gives true
     * and an all-empty one gives false.
     */
    val hasPartialData: Boolean
        get() = address1.value.isNotEmpty() ||
            address2.value.isNotEmpty() ||
            city.value.isNotEmpty() ||
            state.value.isNotEmpty() ||
            zip.value.isNotEmpty()

    fun getFullAddress(): String {
        // With address2 empty it is left out: address1 A1, city C, state S and zip Z give "A1, C S
        // Z", while with address2 B2 they give "A1 B2, C S Z".
        return if (address2.value.isEmpty()) {
            "${address1.value}, ${city.value} ${state.value} ${zip.value}"
        }
        else {
            "${address1.value} ${address2.value}, ${city.value} ${state.value} ${zip.value}"
        }
    }

    /**
     * Every field is checked and republished before the result is combined, so all invalid fields
     * are flagged at once; the return reads the copies the updates just stored.
     */
    fun validate(): Boolean {
        // update the UI, one by one
        updateAddress1(address1.copy(isInvalid = !address1.validate()))
        updateAddress2(address2.copy(isInvalid = !address2.validate()))
        updateCity(city.copy(isInvalid = !city.validate()))
        updateState(state.copy(isInvalid = !state.validate()))
        updateZip(zip.copy(isInvalid = !zip.validate()))

        // then return the result
        return !address1.isInvalid &&
               !address2.isInvalid &&
               !city.isInvalid &&
               !state.isInvalid &&
               !zip.isInvalid
    }
}
