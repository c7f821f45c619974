/*
 * Holds a single invoiceExtractId as an event payload, with no behavior.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail

class InvoiceScanFinalizedEvent(val invoiceExtractId: Long)
