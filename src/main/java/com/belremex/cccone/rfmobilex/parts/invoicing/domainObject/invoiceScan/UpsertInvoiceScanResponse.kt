/*
 * Holds the outcome of an invoice scan upsert: a required result code, plus an optional extract
 * ID, scan, invoice detail and repair order parts that each default to null.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPartInfo
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceDetail
import kotlinx.serialization.Serializable

/**
 * Since every field but the result code has a null default, kotlinx serialization can decode a
 * payload that leaves those fields out.
 */
@Serializable
data class UpsertInvoiceScanResponse(
    val invoiceScanChangeResultCode: InvoiceScanChangeResultCode,
    val invoiceExtractID: Long? = null,
    val invoiceScan: InvoiceScan? = null,
    val invoice: WorkfileInvoiceDetail? = null,
    val repairOrderParts: List<RepairOrderPartInfo>? = null
)
