/*
 * Models the reply to an asynchronous invoice upload: its status text and invoice extract id.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName ties invoiceExtractId to the key invoice_extract_id.
 */
@Serializable
data class InvoiceUploadAsyncResponse(
    @SerialName("status")
    val status: String,
    @SerialName("invoice_extract_id")
    val invoiceExtractId: Long
)
