package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import kotlinx.serialization.Serializable

/**
 * The request DTO for archiving scanned invoices in bulk.
 */
@Serializable
data class ArchiveInvoiceScansRequest(
    val invoiceExtractIDs: List<Long>,
)
