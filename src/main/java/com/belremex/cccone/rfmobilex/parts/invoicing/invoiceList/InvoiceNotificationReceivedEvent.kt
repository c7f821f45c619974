/*
 * An event carrying an invoice extract id and whether its notification reported success.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList

class InvoiceNotificationReceivedEvent(val invoiceExtractId: Long, val isSuccess: Boolean) {
}
