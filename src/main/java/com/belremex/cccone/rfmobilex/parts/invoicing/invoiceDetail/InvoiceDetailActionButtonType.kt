/*
 * Lists the two invoice detail action buttons, each with a fixed uppercase label.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail

enum class InvoiceDetailActionButtonType {
    DeleteInvoiceScan,
    ScanInvoice;

    /**
     * Exhaustive when: adding a constant requires adding its label here.
     */
    val displayText: String get()=
        when (this) {
            DeleteInvoiceScan -> "DELETE SCAN"
            ScanInvoice -> "SCAN INVOICE"
        }
}
