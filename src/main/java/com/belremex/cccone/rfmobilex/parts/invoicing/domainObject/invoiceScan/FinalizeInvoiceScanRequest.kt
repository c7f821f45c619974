/*
 * Serializable payload that pairs a scanned invoice with its extract and repair facility ids and a
 * draft flag.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import kotlinx.serialization.Serializable

@Serializable
data class FinalizeInvoiceScanRequest(
  val invoiceScan: InvoiceScan,

  val invoiceExtractId: Long,

  val repairFacilityId: Int,

  val saveAsDraft: Boolean
)
