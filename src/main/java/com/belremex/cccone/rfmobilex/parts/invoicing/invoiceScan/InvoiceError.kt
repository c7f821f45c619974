/*
 * Defines the invoice scan error family, whose only case reports a failed save of the scan
 * processing record, carrying the cause.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

sealed class InvoiceError(message: String, cause: Exception? = null) : CCCException(message, cause) {
    class UploadInvoiceScanFailedError(message: String = "Failed to upload invoice scan processing record", innerEx: Exception?) :
        InvoiceError(message, innerEx)
}
