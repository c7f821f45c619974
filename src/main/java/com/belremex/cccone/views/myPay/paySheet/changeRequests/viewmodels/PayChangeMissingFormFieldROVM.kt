/*
 * Adapts a generic repair order form field view model into the missing repair order request field.
 * It pushes values and read-only state into the wrapped formFieldVM and reads the chosen repair
 * order back from that model's state. A search result selection becomes a RepairOrderDetails value
 * plus display text, and clearing resets both to empty. The read-only state flows one way only,
 * from this field to the form field, once bindViewModelFlows is started in a coroutine scope.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.services.toSharedVehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayChangeMissingFormFieldROVM(
    val formFieldVM: FormFieldPropertyViewModel<RepairOrderDetails>
): PayChangeRequestFieldVM(
    PayChangeRequestFieldType.MISSING_RO,
    true,
    false,
    false,
    false
) {
    /**
     * Null until a repair order has been chosen, and null again after clearField.
     */
    val roDetails: RepairOrderDetails? get() = formFieldVM.model.value.value
    override fun clearField() {
        // Both the value and its display text are reset, so the form field shows nothing.
        formFieldVM.onValueChanged(null, "")
    }

    /**
     * Each call launches another collector that runs until the scope is cancelled, so it is
     * expected to be called once per scope.
     */
    fun bindViewModelFlows(
        scope: CoroutineScope
    ) {
        with(scope) {
            launch {
                isReadOnlyFlow.collectLatest { newState ->
                    formFieldVM.onReadOnlyChanged(newState)
                }
            }
        }
    }

    /**
     * The repair order number must be non-null or the !! throws, and the displayed text comes from
     * repairOrderNumberText rather than the number itself.
     */
    fun getSearchedRO(vm: WorkFileSearchItemViewModel){
        formFieldVM.onValueChanged(
            newValue = RepairOrderDetails(
                roId = vm.searchResult.id,
                roNumber = vm.searchResult.repairOrderNumber!!,
                primaryPhotoGuid = vm.searchResult.primaryPhotoGuid,
                vehicleInfo = vm.searchResult.vehicleInfo?.toSharedVehicle(),
                vin = vm.searchResult.vehicleInfo?.vin
            ),
            display = vm.searchResult.repairOrderNumberText)
    }
}
