/*
 * Bundles the upload details with the raw bytes of each invoice file into one serializable
 * request.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceUploadRequest(
    val details: InvoiceUploadRequestVO,
    val invoiceFiles: MutableList<ByteArray>
)
