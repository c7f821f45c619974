/*
 * Groups invoice search results under a display title, optionally tagged with a calendar date from
 * kotlinx-datetime.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList

import com.belremex.cccone.rfmobilex.parts.invoicing.viewModel.InvoiceSearchResultViewModel

import kotlinx.datetime.LocalDate

data class InvoiceGroup(
    val items: List<InvoiceSearchResultViewModel>,
    val title: String,
    val groupBy: LocalDate?
) {
}
