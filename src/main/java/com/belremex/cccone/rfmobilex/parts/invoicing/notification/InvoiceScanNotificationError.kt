/*
 * Exception type for invoice-scan processing failures, marked as expected through IExpectedError.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.notification

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.exceptions.IExpectedError

/**
 * The message puts the extract ID first, then two spaces, then errorMessage.
 */
class InvoiceScanNotificationError(invoiceExtractId: Long, errorMessage: String): CCCException("Error processing invoice scan for invoice extract ID $invoiceExtractId.  $errorMessage"), IExpectedError {
}
