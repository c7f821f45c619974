/*
 * Subclasses InvoiceDetailViewModel, passing the initial InvoiceDetailModel through unchanged and
 * adding nothing.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail

class InvoiceScanDetailViewModel(initialState: InvoiceDetailModel) : InvoiceDetailViewModel(initialState)
