package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice

import kotlinx.serialization.Serializable

/**
 * The response object from the invoice get call
 */
@Serializable
data class GetInvoiceResponse(
    val invoiceID: Long,
    val invoice: WorkfileInvoiceDetail
)
