/*
 * Serializable result of finalizing a scan, holding the extract id, the workfile invoice detail
 * and the match result.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceDetail
import kotlinx.serialization.Serializable

/**
 * The id is spelled invoiceExtractID here but invoiceExtractId in the request, so the default
 * serialized keys differ.
 */
@Serializable
data class FinalizeInvoiceScanResponse(
  val invoiceExtractID: Long,

  val invoice: WorkfileInvoiceDetail,

  val invoiceScanMatchResult: InvoiceScanMatchResult
)
