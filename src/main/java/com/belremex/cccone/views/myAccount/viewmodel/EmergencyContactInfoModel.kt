/*
 * Holds the editable state of an emergency contact form: a name, a relationship and two phone
 * numbers. The name and relationship are also published through StateFlows so a UI can observe
 * them, while the phone fields are handled by PhoneModel. The update method fills every field from
 * a Worker, and validate marks the fields that fail their checks.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.compose.component.TextFieldProperty
import com.belremex.cccone.domainobjects.ContactPhoneType
import com.belremex.cccone.domainobjects.worker.EmergencyContactRelationshipType
import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.views.myAccount.util.RequiredFieldUtil
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountCurrentSelectedType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The default fields take their required flags from RequiredFieldUtil, looked up by field key, and
 * the name is capped at 70 characters.
 */
class EmergencyContactInfoModel(
    appVM: AppViewModel,
    name: TextFieldProperty<String> = TextFieldProperty(
        "",
        maxLength = 70,
        isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "emergencyContact")
    ),
    relationshipType: TextFieldProperty<String> = TextFieldProperty(
        "",
        isRequired = RequiredFieldUtil.isEmployeeFieldRequired(appVM, "emergencyContactRelationship")
    ),
    primaryPhone: PhoneModel = PhoneModel(
        appVM,
        EditMyAccountCurrentSelectedType.EmergencyPrimaryPhone
    ),
    alternatePhone: PhoneModel = PhoneModel(
        appVM,
        EditMyAccountCurrentSelectedType.EmergencyAlterPhone
    )
) {
    var name = name
    var relationshipType = relationshipType
    var primaryPhone = primaryPhone
    var alternatePhone = alternatePhone

    /**
     * Each flow starts with the constructor value, and only updateName and updateRelationType keep
     * the flow in step with its field, so assigning name or relationshipType directly leaves the
     * flow stale.
     */
    private val _nameFlow = MutableStateFlow(this.name)
    val nameFlow: StateFlow<TextFieldProperty<String>>
        get() = _nameFlow

    private val _relationshipTypeFlow = MutableStateFlow(this.relationshipType)
    val relationshipTypeFlow: StateFlow<TextFieldProperty<String>>
        get() = _relationshipTypeFlow

    fun updateName(newCopy: TextFieldProperty<String>) {
        name = newCopy
        _nameFlow.value = newCopy
    }

    private fun updateRelationType(newCopy: TextFieldProperty<String>) {
        relationshipType = newCopy
        _relationshipTypeFlow.value = newCopy
    }

    /**
     * A null worker field becomes an empty string, or 0 for a type code, and a code that fromValue
     * or fromInt does not match also yields an empty name. The method returns this so calls can be
     * chained.
     */
    fun update(
        appVM: AppViewModel,
        worker: Worker
    ): EmergencyContactInfoModel {
        this.updateName(
            this.name.copy(
                worker.emergencyContactName ?: ""
            )
        )

        this.updateRelationType(
            this.relationshipType.copy(
                EmergencyContactRelationshipType.fromValue(
                    worker.emergencyContactRelationship ?: 0
                )?.name ?: ""
            )
        )

        // PhoneModel.update returns the model to keep, and pendingWorker is set only after that,
        // on the returned instance.
        this.primaryPhone = this.primaryPhone.update(
                    appVM,
                    worker.emergencyContactPrimaryPhone ?: "",
                    ContactPhoneType.fromInt(worker.emergencyContactPrimaryPhoneType ?: 0)?.name
                        ?: ""
                )
        this.primaryPhone.pendingWorker = worker

        this.alternatePhone = this.alternatePhone.update(
                    appVM,
                    worker.emergencyContactSecondaryPhone ?: "",
                    ContactPhoneType.fromInt(worker.emergencyContactSecondaryPhoneType ?: 0)?.name
                        ?: ""
                )
        this.alternatePhone.pendingWorker = worker
        return this
    }

    /**
     * Every field is checked with no short-circuit, and the result is written back through the
     * flows so each failing field shows its error.
     */
    fun validate(): Boolean {
        this.updateName(name.copy(isInvalid = !name.validate()))

        this.updateRelationType(
            relationshipType.copy(isInvalid = !relationshipType.validate())
        )

        val isPhoneValid = primaryPhone.validate()

        val isAltPhoneValid = alternatePhone.validate()

        // name and relationshipType now hold the copies just written, so their isInvalid flags
        // reflect this validation.
        return !name.isInvalid &&
                !relationshipType.isInvalid &&
                isPhoneValid &&
                isAltPhoneValid
    }

    /**
     * Choosing a relationship clears its error flag right away.
     */
    fun updateEmergencyRelationship(relation: String) {
        updateRelationType(relationshipType.copy(relation, isInvalid = false))
    }

    fun updatePrimaryPhoneType(type: String) {
        // Picking a type hides the error.
        primaryPhone.updatePhoneType(primaryPhone.phoneType.copy(type, isInvalid = false))
    }

    fun updateAlternatePhoneType(type: String) {
        // As with the primary phone, picking a type clears the error flag.
        alternatePhone.updatePhoneType(alternatePhone.phoneType.copy(type, isInvalid = false))
    }
}
