/*
 * Backs an account-editing screen: it loads a cached Worker, exposes each personal field as a
 * TextFieldProperty through a StateFlow, and sends the edited Worker to the worker service.
 * preLoad fills the fields through updateState and only then keeps the loaded Worker as
 * pendingWorker. After that, each field setter copies its new value into that same object, so
 * pendingWorker is the record that save submits. Contact and emergency-contact fields live in two
 * sub-models, which the picker update methods and validate delegate to. The file ends with a phone
 * formatter that save applies to the worker's four phone numbers.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.compose.component.TextFieldProperty
import com.belremex.cccone.domainobjects.ContactPhoneType
import com.belremex.cccone.domainobjects.worker.EmergencyContactRelationshipType
import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.services.worker.IWorkerService
import com.belremex.cccone.services.worker.WorkerServiceError
import com.belremex.cccone.views.myAccount.MyAccountCache
import com.belremex.cccone.views.myAccount.util.RequiredFieldUtil
import com.belremex.cccone.views.navigationHub.user_profile.MyAccountDataChanged
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.domainObjects.StatesList
import com.belremex.framework.core.common.tools.toLocalDate
import com.squareup.otto.Bus
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MyAccountEditViewModel(
    private val workerService: IWorkerService,
    private val appVM: AppViewModel,
    private val analyticsService: IAnalyticsService,
    private val cache: MyAccountCache,
    stateList: StatesList,
    private val eventBus: Bus
): ViewModel() {
    /**
     * Null until preLoad finds a cached worker; while it is null, the field setters only update
     * the screen state and save returns false.
     */
    var pendingWorker: Worker? = null

    /**
     * saveState and restoreState go through this bundler, which is given this model.
     */
    private val bundler = EditMyAccountBundler(this)

    private val _firstNameFlow = MutableStateFlow<TextFieldProperty<String>>(
        TextFieldProperty("", isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "firstName"), maxLength = 35)
    )
    /**
     * Each field keeps its value twice, in this property and in the flow. They stay equal only
     * because every write goes through the setter, which also mirrors the text into pendingWorker.
     * isRequired is looked up once from appVM when the model is built.
     */
    var firstName: TextFieldProperty<String> = TextFieldProperty("", isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "firstName"), maxLength = 35)
        set(newValue) {
            field = newValue
            _firstNameFlow.value = newValue
            pendingWorker?.firstName = newValue.value
        }
    val firstNameFlow: StateFlow<TextFieldProperty<String>>
        get() = _firstNameFlow

    private val _middleFlow = MutableStateFlow<TextFieldProperty<String>>(
        TextFieldProperty("", isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "middleInitial"), maxLength = 1))
    var middle: TextFieldProperty<String> = TextFieldProperty("", isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "middleInitial"), maxLength = 1)
        set(newValue) {
            field = newValue
            _middleFlow.value = newValue
            pendingWorker?.middleInitial = newValue.value
        }
    val middleFlow: StateFlow<TextFieldProperty<String>>
        get() = _middleFlow

    private val _lastNameFlow = MutableStateFlow<TextFieldProperty<String>>(
        TextFieldProperty("", isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "lastName"), maxLength = 35))
    var lastName: TextFieldProperty<String> = TextFieldProperty("", isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "lastName"), maxLength = 35)
        set(newValue) {
            field = newValue
            _lastNameFlow.value = newValue
            pendingWorker?.lastName = newValue.value
        }
    val lastNameFlow: StateFlow<TextFieldProperty<String>>
        get() = _lastNameFlow

    /**
     * Display name is always required, unlike the other names, whose requirement comes from
     * RequiredFieldUtil.
     */
    private val _displayNameFlow = MutableStateFlow<TextFieldProperty<String>>(TextFieldProperty("", isRequired = true, maxLength = 35))
    var displayName: TextFieldProperty<String> = TextFieldProperty("", isRequired = true, maxLength = 35)
        set(newValue) {
            field = newValue
            _displayNameFlow.value = newValue
            pendingWorker?.displayName = newValue.value
        }
    val displayNameFlow: StateFlow<TextFieldProperty<String>>
        get() = _displayNameFlow

    private val _dateOfBirthFlow = MutableStateFlow<TextFieldProperty<Date>>(
        TextFieldProperty(Date(), isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "birthDate"), maxLength = 12))
    var dateOfBirth: TextFieldProperty<Date> = TextFieldProperty(Date(), isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "birthDate"), maxLength = 12)
        set(newValue) {
            val valueChanged = newValue.value != field.value
            field = newValue
            _dateOfBirthFlow.value = newValue
            // Only a changed date is copied into pendingWorker, so revalidating keeps the stored value.
            if (valueChanged) pendingWorker?.birthDate = convertToOffsetDateString(newValue.value)
        }
    val dateOfBirthFlow: StateFlow<TextFieldProperty<Date>>
        get() = _dateOfBirthFlow

    var contactInfo: ContactInfoModel = ContactInfoModel(appVM = appVM)
    var emergencyContactInfo: EmergencyContactInfoModel = EmergencyContactInfoModel(appVM = appVM)

    /**
     * State picker ids are derived from each entry's hashCode, while the phone and relationship
     * pickers below use their type's own id or value.
     */
    val states = stateList.list.map { BottomSheetPickerItem(it.hashCode().toLong(), it.abbrev, it) }
    val phoneTypes = listOf(
        ContactPhoneType.Business,
        ContactPhoneType.Mobile,
        ContactPhoneType.Day,
        ContactPhoneType.Evening,
        ContactPhoneType.Fax,
        ContactPhoneType.Other
    ).map { BottomSheetPickerItem(it.id.toLong(), it.toString(), it) }
    val relationTypes = listOf(
        EmergencyContactRelationshipType.Spouse,
        EmergencyContactRelationshipType.Relative,
        EmergencyContactRelationshipType.Friend,
        EmergencyContactRelationshipType.Other
    ).map { BottomSheetPickerItem(it.value.toLong(), it.toString(), it) }

    /**
     * A null name or a cache miss leaves the fields and pendingWorker untouched. updateState runs
     * before pendingWorker is assigned, so filling the fields does not write back into the worker
     * being loaded. On a later call, those setters write into the previous pendingWorker before it
     * is replaced.
     */
    suspend fun preLoad(displayName: String?) {
        displayName?.let {
            val result = cache.loadWorker(displayName)
            if (result != null) {
                updateState(result)
                pendingWorker = result
            }
        }
    }

    /**
     * Each field is replaced through its setter with a copy that keeps its required flag and max
     * length, so the flows emit the loaded values. Null names become empty strings.
     */
    fun updateState(worker: Worker) {
        firstName = firstName.copy(value = worker.firstName ?: "")
        middle = middle.copy(value = worker.middleInitial ?: "")
        lastName = lastName.copy(value = worker.lastName ?: "")
        displayName = displayName.copy(value = worker.displayName ?: "")
        val birthDateString = worker.birthDate
        // With no stored birth date, the field keeps its initial Date() value.
        if (!birthDateString.isNullOrEmpty()) {
            dateOfBirth = dateOfBirth.copy(
                value = convertToOffsetDate(birthDateString)
            )
        }
        contactInfo = contactInfo.update(appVM, worker)
        emergencyContactInfo = emergencyContactInfo.update(appVM, worker)
    }

    /**
     * Every field is reassigned so the flows publish the new isInvalid flags. The two sub-model
     * results are stored before the final expression, so both checks run and mark their own errors
     * even when an earlier field has already failed.
     */
    fun validate(): Boolean {
        firstName = firstName.copy(isInvalid = !firstName.validate())
        middle = middle.copy(isInvalid = !middle.validate())
        lastName = lastName.copy(isInvalid = !lastName.validate())
        displayName = displayName.copy(isInvalid = !displayName.validate())
        dateOfBirth = dateOfBirth.copy(isInvalid = !dateOfBirth.validate())
        val contactValid = contactInfo.validate()
        val emergencyContactValid = emergencyContactInfo.validate()
        return !firstName.isInvalid && !middle.isInvalid && !lastName.isInvalid && !dateOfBirth.isInvalid && !displayName.isInvalid && contactValid && emergencyContactValid
    }

    @Throws(WorkerServiceError::class)
    suspend fun save(): Boolean {
        // Phone numbers are normalised on pendingWorker itself before the upload. If
        // updateEmployeeInfo throws, the error leaves this method, and neither the analytics event
        // nor the MyAccountDataChanged post happens.
        pendingWorker?.let {
            ensurePhoneFormat(it)
            workerService.updateEmployeeInfo(it)
            analyticsService.trackEvent("Account", "save", null)
            eventBus.post(MyAccountDataChanged(it))
            return true
        }
        return false
    }

    private fun ensurePhoneFormat(worker: Worker) {
        worker.phoneNumber?.let { worker.phoneNumber = it.ensureCCCPhoneFormat() }
        worker.alternativePhoneNumber?.let { worker.alternativePhoneNumber = it.ensureCCCPhoneFormat() }
        worker.emergencyContactPrimaryPhone?.let { worker.emergencyContactPrimaryPhone = it.ensureCCCPhoneFormat() }
        worker.emergencyContactSecondaryPhone?.let { worker.emergencyContactSecondaryPhone = it.ensureCCCPhoneFormat() }
    }

    /**
     * Reads a yyyy-MM-dd string as midnight of that day in the device's default time zone; text in
     * any other shape makes LocalDate.parse throw.
     */
    private fun convertToOffsetDate(date: String): Date {
        val localDate: LocalDate = LocalDate.parse(
            date, DateTimeFormatter.ofPattern("yyyy-MM-dd")
        )
        return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
    }

    /**
     * Gives month/day/year without leading zeros, unlike the yyyy-MM-dd form used for storage.
     */
    fun convertToLocalDateString(d: Date): String {
        val localDate = d.toLocalDate()
        return localDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("M/d/yyyy"))
    }
    /**
     * Produces the exact form convertToOffsetDate parses, so a birth date written by the
     * dateOfBirth setter can be read back by updateState.
     */
    private fun convertToOffsetDateString(date: Date): String {
        val localDate = date.toLocalDate()
        return localDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }

    fun trackValidateError() {
        analyticsService.trackEvent("Account", "error_save", "other")
    }

    /**
     * These pass picker selections on to the contact or emergency-contact sub-model, which owns
     * those fields.
     */
    fun updateStateCode(stateCode: String) {
        contactInfo.updateStateCode(stateCode)
    }
    fun updatePrimaryPhoneType(type: String) {
        contactInfo.updatePrimaryPhoneType(type)
    }
    fun updateAlternatePhoneType(type: String) {
        contactInfo.updateAlternatePhoneType(type)
    }
    fun updateEmergencyRelationship(relation: String) {
        emergencyContactInfo.updateEmergencyRelationship(relation)
    }
    fun updateEmergencyPrimaryPhoneType(type: String) {
        emergencyContactInfo.updatePrimaryPhoneType(type)
    }
    fun updateEmergencyAlternatePhoneType(type: String) {
        emergencyContactInfo.updateAlternatePhoneType(type)
    }

    fun restoreState(savedInstanceState: Bundle) {
        bundler.restore(savedInstanceState)
    }
    fun saveState(outState: Bundle) {
        bundler.save(outState)
    }
}

/**
 * Keeps only the digits; the first ten become (AAA) BBB-CCCC and any further digits become an
 * extension. For "555.123.4567 ext 89" the digits are 555123456789, giving "(555) 123-4567 x89".
 * Shorter input gets only the separators that fit: "12" gives "(12" and "1234" gives "(123) 4".
 */
fun String.ensureCCCPhoneFormat(): String {
    val digits = filter { it.isDigit() }
    // Text with no digits at all returns empty instead of a lone opening parenthesis.
    if (digits.isEmpty()) return ""

    val mainDigitsCount = 10
    // Digits past the tenth are left out of the formatted part and added at the end as the
    // extension.
    val formatable = if (digits.length > mainDigitsCount) {
        digits.substring(0, mainDigitsCount)
    } else {
        digits
    }
    // Insert offsets count the characters already added: "(" shifts the digits by one, ") " sits
    // after three digits at index 4, and "-" lands at index 9. A separator whose offset is past
    // the builder length is skipped.
    val builder = StringBuilder(formatable)
        .insert(0, "(")
    if (builder.length >= 4) builder.insert(4, ") ")
    if (builder.length >= 9) builder.insert(9, "-")
    val result = builder.toString()

    if (digits.length <= mainDigitsCount) {
        return result
    }
    val extension = digits.substring(mainDigitsCount)
    return "$result x$extension"
}
