/*
 * Holds the invoice filter tabs and the currently selected tab as one serializable value.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import kotlinx.serialization.Serializable

@Serializable
data class TabModel(
    val items: List<TabItemModel<InvoiceFilterType>>,
    val selectedTab: TabItemModel<InvoiceFilterType>,
)
