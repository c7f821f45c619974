package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice

import kotlinx.serialization.Serializable

/**
 * The GET Scan Header response object from the invoice.
 * This response is what we map when the scan header service is called
 */
@Serializable
data class GetInvoiceScanHeaderResponse(
    val invoiceScanHeaders: List<InvoiceScanHeader>,
    val totalCount: Int
)
