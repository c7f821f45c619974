/*
 * Domain-side form of a work order details row, built from its parcelable DTO by create, which
 * converts the work order line and, when present, the estimate line through the DTO extension
 * functions.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.WorkOrderDetailsLineItem

class WorkOrderDetailsFinalItem(
    val workOrderLineItem: WorkOrderDetailsLineItem,
    val estimateLineItem: EstimateLineItem?,
    val shouldShowAssignedHours: Boolean,
    val isHeader: Boolean
) {
    companion object {
        fun create(
            dto: WorkOrderDetailsFinalItemDto
        ): WorkOrderDetailsFinalItem {
            return WorkOrderDetailsFinalItem(
                dto.workOrderDetailItem.toWorkOrderDetailsLineItem(),
                dto.estimateItem?.toEstimateLine(),
                dto.shouldShowAssignedHours,
                dto.isHeader)
        }
    }
}
