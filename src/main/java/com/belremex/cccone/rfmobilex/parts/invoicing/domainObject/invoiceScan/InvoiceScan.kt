/*
 * Holds one scanned invoice as a serializable record, with its identifiers, vehicle, vendor,
 * payment and amount fields, attachments, line items, and who created, modified, reviewed or
 * removed it and when. All date fields are read and written through
 * ISODateTimeWithOffsetSerializer. A single method looks through the attachments for the invoice
 * PDF and returns its guid and a file name to show.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.domainObjects.rfcloud.user.User
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * invoiceExtractID, repairFacilityID and status have no defaults, so decoded data must supply
 * them. createdDateTime falls back to the current time when it is absent.
 */
@Serializable
data class InvoiceScan(
    val invoiceScanID: Long? = null,
    val invoiceExtractID: Long,
    val procurementInvoiceID: Long? = null,
    val repairFacilityID: Int,
    val invoiceID: Long? = null,
    val repairOrderNumber: String? = null,
    val repairOrderID: Long? = null,
    val vehicleVin: String? = null,
    val attachments: List<AttachmentHeader>? = null,
    val items: List<InvoiceScanItem>? = null,
    val vendor: Vendor? = null,
    val status: InvoiceScanStatus,
    val statusMessage: String? = null,

    val paymentType: InvoicePaymentType? = null,
    val checkNumber: String? = null,
    val vendorDiscountPercent: Double? = null,
    val invoiceNumber: String? = null,
    val totalAmount: Double? = null,
    val freightAmount: Double? = null,
    val taxAmount: Double? = null,
    val procurementSource: String? = null,
    val createdByUser: User? = null,
    val modifiedByUser: User? = null,
    val reviewedByUser: User? = null,
    val removedByUser: User? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val receivedDate: LocalDateTime? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val createdDateTime: LocalDateTime = LocalDateTime.now(),
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val modifiedDateTime: LocalDateTime? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val reviewedDateTime: LocalDateTime? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class)
    val removedDateTime: LocalDateTime? = null
) {
    // Returns null when attachments is null or no attachment matches; otherwise it returns the
    // pair (guid, file name).
    fun getInvoiceScanAttachmentInfo(): Pair<String?, String?>? {
        // Both checks ignore case, and an attachment with a null extension or null notes never
        // matches. When several match, the first in list order wins.
        val invoicePdfAttachment = this.attachments?.firstOrNull {
            it.extension?.lowercase() == "pdf" &&  it.notes?.lowercase()?.startsWith("attachment for invoice") == true
        }

        return if (invoicePdfAttachment != null) {
            // Without originalFileName, the name is built from description and extension. For
            // example, "INV1" and "PDF" give "INV1.PDF", with the extension's case kept.
            Pair(invoicePdfAttachment.guid, invoicePdfAttachment.originalFileName ?: "${invoicePdfAttachment.description}.${invoicePdfAttachment.extension}")
        } else null
    }
}
