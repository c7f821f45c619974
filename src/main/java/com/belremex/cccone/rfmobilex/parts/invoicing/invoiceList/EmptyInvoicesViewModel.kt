/*
 * Holds the title and message shown for an empty invoice list, and callers may override either
 * default.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList

import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase

class EmptyInvoicesViewModel(
    val title: String = "No Invoices",
    val message: String = "Scanned invoices will appear here"
) : CCCSharedViewModelBase() {
}
