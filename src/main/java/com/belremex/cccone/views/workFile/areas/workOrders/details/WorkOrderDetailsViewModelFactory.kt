/*
 * Creates a WorkOrderDetailsViewModel from the details, title, display flags and type values it
 * stores, so these survive in the factory until the provider asks for the model.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WorkOrderDetailsViewModelFactory(
    private val workOrderDetails: ArrayList<WorkOrderDetailsFinalItemDto>,
    private val title: String,
    private val shouldShowAssignedHours: Boolean,
    private val showLaborAsUnits: Boolean,
    private val workerType: Int,
    private val teamType: Int?,
    private val payType: Int?,
) : ViewModelProvider.Factory {

    /**
     * create ignores modelClass and always returns a new WorkOrderDetailsViewModel cast unchecked
     * to T, so it suits only requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        WorkOrderDetailsViewModel(
            workOrderDetails,
            title,
            shouldShowAssignedHours,
            showLaborAsUnits,
            workerType,
            teamType,
            payType,
        ) as T

}
