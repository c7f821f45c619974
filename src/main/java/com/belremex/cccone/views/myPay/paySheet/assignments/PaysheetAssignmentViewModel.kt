/*
 * Pairs a roNumber with a WorkOrderDetailsViewModel and builds a screen title from that number.
 */
package com.belremex.cccone.views.myPay.paySheet.assignments

import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewModel

class PaysheetAssignmentViewModel(
    val roNumber: String,
    val workOrderDetailsVM: WorkOrderDetailsViewModel
) {
    /**
     * Recomputed on every read, so roNumber "A7" yields "Assignment A7".
     */
    val title: String
        get() = "Assignment $roNumber"
}
