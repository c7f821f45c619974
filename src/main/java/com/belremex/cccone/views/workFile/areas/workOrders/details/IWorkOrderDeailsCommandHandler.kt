/*
 * Callback contract for loading the notes of one work order detail line.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

interface IWorkOrderDeailsCommandHandler {

    fun loadWorkOrderDetailNotes(item: WorkOrderDetailItemViewModel)

}
