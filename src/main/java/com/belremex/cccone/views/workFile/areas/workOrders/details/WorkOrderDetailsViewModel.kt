package com.belremex.cccone.views.workFile.areas.workOrders.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belremex.framework.core.common.collections.mapMutable

class WorkOrderDetailsViewModel(
        val detailsFinalItemDto: ArrayList<WorkOrderDetailsFinalItemDto>,
        val title: String,
        val shouldShowAssignedHours: Boolean,
        val showLaborAsUnits: Boolean,
        val workerType: Int,
        val teamType: Int?,
        val payType: Int?
) : ViewModel() {

    private val mutableLines = MutableLiveData<List<WorkOrderDetailItem>>()

    val lines: LiveData<List<WorkOrderDetailItem>>
        get() {
            return mutableLines
        }

    init {
        val items: MutableList<WorkOrderDetailItem> = detailsFinalItemDto.toDomainList().mapMutable {
            WorkOrderDetailItemViewModel(it)
        } as MutableList<WorkOrderDetailItem>

        // The header row always comes first
        items.add(
                0, WorkOrderDetailHeaderViewModel(
                shouldShowAssignedHours,
                showLaborAsUnits,
                workerType, teamType, payType
        ))

        // Setting value directly, rather than posting it, makes the list available at once to the
        // first observer.
        mutableLines.value = items
    }
}
