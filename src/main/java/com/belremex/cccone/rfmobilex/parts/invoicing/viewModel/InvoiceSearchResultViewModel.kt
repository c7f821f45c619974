/*
 * Builds the display values for one invoice search result from fixed constructor fields. The
 * title, subtitle and formatted date are computed once, when the object is constructed. The
 * formatted total is computed again on every call. The scan status decides both the title and the
 * subtitle, and processing states show fixed text in place of invoice details.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.viewModel

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanStatus
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.currency.CurrencyFormatter
import com.belremex.cccone.xrfmobile.core.date.toStandardDateTimeString
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime

data class InvoiceSearchResultViewModel(
    val invoiceId: Long? = null,
    val invoiceScanId: Long? = null,
    val invoiceExtractId: Long? = null,
    val invoiceStatus: String,
    val createdDateTime: LocalDateTime,
    val modifiedDateTime: LocalDateTime? = null,
    val receivedDate: LocalDateTime? = null,
    val repairOrderId: Long? = null,
    val repairOrderNumber: String? = null,
    val vendorName: String? = null,
    val invoiceNumber: String? = null,
    val invoiceTotal: Double? = null
) : CCCSharedViewModelBase() {
    /**
     * Because it is declared in the body, it is left out of equals and hashCode, and every
     * construction, including copy, gets a new random value.
     */
    @OptIn(ExperimentalUuidApi::class)
    @ExportObjCName("id")
    val id: String = Uuid.random().toString()

    /**
     * Initializers run top to bottom, so this must stay above title, which reads it.
     */
    val isProcessing =
        InvoiceScanStatus.fromString(invoiceStatus) == InvoiceScanStatus.Processing

    val title = when {
        isProcessing -> "Invoice"
        repairOrderNumber == null -> "Invoice"
        else -> repairOrderNumber
    }
    val subTitle = createSubTitle()

    val createdDateTimeFormatted: String =
        createdDateTime.toStandardDateTimeString(true)

    fun getInvoiceTotalFormatted(): String {
        val invoiceTotalValue = invoiceTotal

        return when {
            // Because && binds tighter than ||, a dash shows for a null total, or for a zero total
            // only when the invoice number, repair order number and vendor name are all null or
            // empty.
            invoiceTotalValue == null || invoiceTotalValue == 0.0 && invoiceNumber.isNullOrEmpty() && repairOrderNumber.isNullOrEmpty() && vendorName.isNullOrEmpty() -> "-"
            else -> {
                CurrencyFormatter().format(invoiceTotal)
            }
        }
    }

    private fun createSubTitle() : String {
        val invoiceScanStatus = InvoiceScanStatus.fromString(invoiceStatus)

        // When fromString returns null, the subtitle is empty.
        return invoiceScanStatus?.let {
            when (invoiceScanStatus) {
                InvoiceScanStatus.Processing -> "Details will autofill"
                InvoiceScanStatus.ProcessingFailed -> "Unable to detect detail - review invoice"
                else -> {
                    when {
                        // Vendor "V" with number "42" gives "V, 42". A single non-null value is
                        // shown on its own.
                        vendorName != null && invoiceNumber != null -> vendorName + ", " + invoiceNumber
                        vendorName == null && invoiceNumber == null -> ""
                        vendorName == null -> invoiceNumber!!
                        else -> vendorName
                    }
                }
            }
        } ?: ""
    }
}
