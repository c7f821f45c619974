/*
 * Holds the header of one scanned invoice as a serializable record. It carries nullable IDs that
 * link the scan to its invoice, extract, repair order and vendor, plus timestamps, amount and
 * status text. isProcessing is computed once at construction from that text.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * When decoding, only createdDateTime and invoiceStatus are required because they have no
 * defaults. Every other field can be absent and falls back to null.
 */
@Serializable
data class InvoiceScanHeader(
    val invoiceScanID : Long? = null,
    val invoiceID : Long? = null,
    val invoiceExtractID : Long? = null,
    val createdDateTime : LocalDateTime,
    val modifiedDateTime : LocalDateTime? = null,
    val receivedDate : LocalDateTime? = null,
    val repairOrderID : Long? = null,
    val repairOrderNumber : String? = null,
    val invoiceStatus : String,
    val vendorID : Long? = null,
    val vendorName : String? = null,
    val invoiceNumber : String? = null,
    val invoiceAmount : Double? = null
) {
    // Derived from the status, but serialized and restored as given when present
    val isProcessing: Boolean = (InvoiceScanStatus.fromString(invoiceStatus) == InvoiceScanStatus.Processing)
}
