/*
 * Holds the invoice's scanned items, repair order part items, an optional selected part, totals
 * and tabs, derives from the items whether live, missing or pending parts exist, and round-trips
 * the whole state through JSON.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItemStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailModelFactory
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.repairOrderItems.RepairOrderPartItemModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class InvoiceItemsModel(
    val items: List<InvoiceItemModel>,
    val roItems: List<RepairOrderPartItemModel>,
    val selectedPart: PartDetailModel? = null,
    val isNewPart: Boolean = false,
    val totalsModel: InvoiceItemsTotalModel,
    val flagReasons: List<PickerItem<String>> = PartDetailModelFactory.getFlagReasons(),
    val tabs: TabModel,
) {

    /**
     * Items with Delete status don't count, so a list holding only deleted items gives false.
     */
    val partsExist: Boolean get() = items.any { it.status != InvoiceScanItemStatus.Delete}

    /**
     * Determines if at least one part is flagged as missing from the order.
     */
    val hasMissingParts: Boolean
        get() = items.any { it.isFlaggedAsMissingFromOrder }

    /**
     * Deleted items are skipped even when pending, unlike hasMissingParts, which checks every
     * item.
     */
    val hasPendingParts: Boolean
        get() = items.filter { it.status != InvoiceScanItemStatus.Delete}.any { it.isPending }

    /**
     * A new Json instance is built on each call; ignoreUnknownKeys matches fromJson.
     */
    fun toJson(): String = Json { ignoreUnknownKeys = true }.encodeToString(serializer(), this)

    companion object {
        // Unknown keys are ignored, and fields with defaults may be absent, but a missing required
        // field makes decoding throw.
        fun fromJson(jsonString: String): InvoiceItemsModel = Json { ignoreUnknownKeys = true }.decodeFromString(serializer(), jsonString)
    }
}
