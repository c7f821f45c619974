/*
 * Holds a workplace's address, repair facility name and primary phone. Each one sits in a property
 * whose setter also writes the new value into a matching StateFlow, so observers see every
 * assignment. The flows start with the constructor values. The update method does not change this
 * instance: it builds and returns a fresh model from a worker and a repair facility, and fills
 * each part through the address and phone models' own update calls.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.ContactPhoneType
import com.belremex.cccone.domainobjects.RepairFacility
import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.views.myAccount.view.edit.EditMyAccountCurrentSelectedType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MyWorkplaceModel(
    appVM: AppViewModel,
    address: AddressModel = AddressModel(appVM),
    repairFacilityName: String = "",
    primaryPhone: PhoneModel = PhoneModel(appVM, EditMyAccountCurrentSelectedType.PrimaryPhone),
) {
    /* flow data */
    private val _addressFlow = MutableStateFlow(address)
    val addressFlow: StateFlow<AddressModel> get() = _addressFlow
    /**
     * Assigning here also pushes the value to the flow. StateFlow skips emitting when the new
     * value equals the current one.
     */
    var address: AddressModel = address
        set(value) {
            field = value
            _addressFlow.value = field
        }

    private val _primaryPhoneFlow = MutableStateFlow(primaryPhone)
    val primaryPhoneFlow: StateFlow<PhoneModel> get() = _primaryPhoneFlow
    var primaryPhone: PhoneModel = primaryPhone
        set(value) {
            field = value
            _primaryPhoneFlow.value = field
        }

    private val _repairFacilityNameFlow = MutableStateFlow(repairFacilityName)
    val repairFacilityNameFlow: StateFlow<String> get() = _repairFacilityNameFlow
    var repairFacilityName: String = repairFacilityName
        set(value) {
            field = value
            _repairFacilityNameFlow.value = field
        }

    fun update(
        appVM: AppViewModel,
        worker: Worker,
        repairFacility: RepairFacility,
    ): MyWorkplaceModel {
        // The result starts from defaults, so none of this instance's current values carry over.
        val model = MyWorkplaceModel(appVM)
        // A null worker field becomes an empty string, except the state code. That one falls back
        // to the selected repair facility's state code, and both values are force-unwrapped, so it
        // throws if the worker, the selection and its state code all lack a value.
        model.address = model.address.update(
            appVM,
            worker.repairFacilityStreetAddress ?: "",
            worker.repairFacilityStreetAddress2 ?: "",
            worker.repairFacilityCity ?: "",
            worker.repairFacilityStateCode ?: appVM.selectedRepairFacility!!.stateCode!!,
            worker.repairFacilityZip ?: "",
        )
        // The worker's own facility name wins over the repair facility's name.
        model.repairFacilityName = worker.repairFacilityName ?: repairFacility.name
        // A null phone type is read as 0. If fromInt gives null, the type becomes an empty string.
        model.primaryPhone = model.primaryPhone.update(
            appVM,
            worker.repairFacilityPhoneNumber ?: "",
            ContactPhoneType.fromInt(worker.repairFacilityPhoneType ?: 0)?.name ?: "",
        )
        return model
    }
}
