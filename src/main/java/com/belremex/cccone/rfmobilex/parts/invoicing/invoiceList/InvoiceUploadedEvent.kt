/*
 * An event carrying the id of an uploaded invoice extract, exposed as a read-only property.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList

class InvoiceUploadedEvent(invoiceExtractId: Long) {
    val invoiceExtractId = invoiceExtractId
}
