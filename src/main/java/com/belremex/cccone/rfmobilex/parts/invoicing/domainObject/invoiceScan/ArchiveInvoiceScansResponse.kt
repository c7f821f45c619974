/*
 * Serializable bulk-archive result that reports how many invoice scans were archived.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import kotlinx.serialization.Serializable

@Serializable
class ArchiveInvoiceScansResponse(
    val archivedCount: Int,
)
