/*
 * Keeps the selected repair order for a missing repair order field and exposes it both as a
 * property and as a StateFlow. Assigning roDetails keeps the backing value, the field text and the
 * flow in step, and clearing or picking a search result both go through that setter.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PayChangeMissingROVM(
    fieldType: PayChangeRequestFieldType = PayChangeRequestFieldType.MISSING_RO,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    isFocused: Boolean = false,
    isRequired: Boolean = false,
    initialRoDetails: RepairOrderDetails? = null
): PayChangeRequestFieldVM(fieldType, isEnabled, isReadOnly, isFocused, isRequired) {
    /**
     * The flow starts at the initial value directly, because the property initializer below does
     * not run its setter.
     */
    private val _roDetailsFlow = MutableStateFlow(initialRoDetails)
    val roDetailsFlow: StateFlow<RepairOrderDetails?> = _roDetailsFlow.asStateFlow()
    var roDetails: RepairOrderDetails? = initialRoDetails
        set(newValue) {
            field = newValue
            // A null selection or a null number leaves the text empty.
            this.text = newValue?.roNumber.orEmpty()
            _roDetailsFlow.value = newValue
        }

    /**
     * The setter does not run for the initial value, so the text is filled here instead.
     */
    init {
        if (initialRoDetails != null){
            this.text = initialRoDetails.roNumber.orEmpty()
        }
    }
    override fun clearField() {
        roDetails = null
    }

    /**
     * The vehicle description is taken from the search item's vehicleDetails rather than from the
     * search result.
     */
    fun getSearchedRO(vm: WorkFileSearchItemViewModel){
        roDetails = RepairOrderDetails(
            roNumber = vm.searchResult.repairOrderNumber,
            roId = vm.searchResult.id,
            vehicleDescription = vm.vehicleDetails
        )
    }
}
