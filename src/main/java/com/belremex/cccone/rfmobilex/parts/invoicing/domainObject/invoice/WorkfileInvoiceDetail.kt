package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A parts invoice of a workfile with its vendor, totals, attachments and part lines.
 */
@Serializable
data class WorkfileInvoiceDetail(
    val id: Long? = null,
    val vendorId: Long? = null,
    val vendor: Vendor? = null,
    val repairOrderId: Long? = null,
    val invoiceNumber: String? = null,
    val status: InvoiceStatus? = null,
    val paymentType: InvoicePaymentType? = null,
    val checkNumber: String? = null,
    val hasCheckBeenIssued: Boolean? = null,
    val freightCharges: Double? = null,
    val totalAmount: Double? = null,
    val discount: Double? = null,
    val tax: Double? = null,
    val dateCreated: LocalDateTime? = null,
    val dateUpdated: LocalDateTime? = null,
    val createUser: String? = null,
    val attachments: List<AttachmentHeader>? = null,
    val parts: List<WorkfileInvoiceItem>? = null,
)
