/*
 * Serializable response pairing an invoice extract id with an optional scan, invoice detail and
 * repair order part list; each optional field defaults to null when it is absent.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPartInfo
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceDetail
import kotlinx.serialization.Serializable

@Serializable
data class GetInvoiceScanResponse(
    val invoiceExtractID: Long,
    val invoiceScan: InvoiceScan? = null,
    val invoice: WorkfileInvoiceDetail? = null,
    val repairOrderParts: List<RepairOrderPartInfo>? = null
)
