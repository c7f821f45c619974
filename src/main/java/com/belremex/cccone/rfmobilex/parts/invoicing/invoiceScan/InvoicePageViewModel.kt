/*
 * Holds one scanned page's image, zero-based index and page-limit flag; the title shows index 0 as
 * PAGE 1.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan

import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase

data class InvoicePageViewModel(val index: Int, val image: Any, val isMaxPageCountReached: Boolean) :
    CCCSharedViewModelBase() {

    val pageTitle = "PAGE ${index + 1}"
}
