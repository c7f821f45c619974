/*
 * Collects work order detail items into a group, with the optional header added first so later
 * items follow it.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsFinalItemDto

class Grouping(
    header: WorkOrderDetailsFinalItemDto?,
    val headerLineNumber: Int?
)
{
    val items: MutableList<WorkOrderDetailsFinalItemDto> = ArrayList()

    init {
        if (header != null) {
            items.add(header)
        }
    }
}
