/*
 * Holds immutable invoice list state, which by default has no selected detail, grants access and
 * sets maxInvoicePages to 10.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList

import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailModel

data class InvoicesModel(
    val selectedInvoiceDetail: InvoiceDetailModel? = null,
    val hasAccess: Boolean = true,
    val maxInvoicePages: Int = 10
) {
}
