/*
 * Pushes chosen repair order details into the view model, turning any caught Exception into an
 * error dialog instead of passing it to the caller.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Updates repair order details from search results, showing an error dialog on failure.
 */
suspend fun updateRepairOrderDetails(
    viewModel: InvoiceDetailViewModel,
    repairOrderDetails: RepairOrderDetails,
    appDialog: ApplicationDialog
) {
    try {
        // toRepairOrderDetails builds this type from a WorkfileSearchResult, mapping a null repair
        // order number to an empty string.
        viewModel.onRepairOrderDetailsChanged(repairOrderDetails)
    } catch (e: Exception) {
        // The exception is converted by KMPErrorFactory before display, as in deleteInvoiceScan.
        appDialog.displayError(
            KMPErrorFactory.createError(e),
            "An error occurred while updating repair order details",
            "Error"
        )
    }
}
