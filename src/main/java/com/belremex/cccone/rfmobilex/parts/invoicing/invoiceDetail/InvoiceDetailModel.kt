/*
 * Holds the state of an invoice detail form as one serializable value and converts it to and from
 * JSON text. A required scan and extract id sit beside optional invoice, ids, action button and
 * PDF. Each editable entry is wrapped in a form or drop-down field property. toJson and fromJson
 * share one configuration, so text from one reads back with the other.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceDetail
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScan
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsModel
import com.belremex.cccone.rfmobilx.feature.common.pdf.PDFModel
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.CurrencyModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class InvoiceDetailModel(
    val invoiceScan: InvoiceScan,
    val invoice: WorkfileInvoiceDetail? = null,
    val invoiceId: Long? = null,
    val invoiceExtractId: Long,
    val invoiceScanId: Long? = null,
    val roDetails: FormFieldProperty<RepairOrderDetails>,
    val vendor: FormFieldProperty<VendorModel>,
    val invoiceNumber: FormFieldProperty<String>,
    val invoiceDate: FormFieldProperty<LocalDateTime>,
    val paymentType: DropDownFieldProperty<InvoicePaymentType>,
    val checkNumber: FormFieldProperty<String>,
    val taxAmount: FormFieldProperty<CurrencyModel>,
    val freightAmount: FormFieldProperty<CurrencyModel>,
    val invoiceTotal: FormFieldProperty<CurrencyModel>,
    val invoiceItems: InvoiceItemsModel,
    val actionButtonType: InvoiceDetailActionButtonType? = null,
    val pdfAttachment: PDFModel? = null
) {

    /**
     * True only when invoiceScanId is set, whatever invoiceScan or invoiceId hold.
     */
    fun isInvoiceScan(): Boolean = invoiceScanId != null

    companion object {
        fun fromJson(jsonString: String): InvoiceDetailModel {
            // Keys this class lacks are skipped instead of failing. Absent optional fields take
            // their defaults, while an absent required field still throws.
            return Json { ignoreUnknownKeys = true }.decodeFromString(serializer(), jsonString)
        }
    }

    /**
     * Properties still at their null default are omitted, since encodeDefaults is off, and decode
     * back to null.
     */
    fun toJson(): String = Json { ignoreUnknownKeys = true }.encodeToString(serializer(), this)
}
