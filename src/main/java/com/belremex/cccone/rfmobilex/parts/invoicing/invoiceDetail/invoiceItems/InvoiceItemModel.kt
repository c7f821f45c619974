/*
 * Holds one invoice line as a serializable data class with defaults for every field, converts it
 * into an InvoiceScanItem for the scan domain, and derives flag and receive states plus the labels
 * for their toggle actions from the two booleans isFlagged and isReceived.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanFlagReason
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItemStatus
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable

/**
 * Unless an id is passed, each new instance gets a fresh random UUID string, while copy() keeps
 * the existing id.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
data class InvoiceItemModel(
    val id: String = Uuid.random().toString(),
    val invoiceScanItemID: Long? = null,
    val invoiceScanID: Long? = null,
    val repairOrderItemID: Long? = null,
    val invoiceItemID: Long? = null,
    val invoiceID: Long? = null,
    // ** use the account "name" property as the backup for part type **//
    val account: Account? = null,
    val partNumber: String = "",
    val partType: String? = null,
    val partDescription: String? = "",
    val roPartDescription: String = "",
    val receiveQuantity: Short = 0,
    val unitListPrice: Double = 0.0,
    val unitCost: Double = 0.0,
    val extendedCost: Double = 0.0,
    val discountPercentage: Double = 0.0,
    val vendorDiscountPercent: Double = 0.0,
    val purchaseOrderItemID: Long? = null,
    val lineNumber: Int? = null,
    val marginCost: Double = 0.0,
    val isFlagged: Boolean = false,
    val flagReason: InvoiceScanFlagReason? = null,
    val status: InvoiceScanItemStatus = InvoiceScanItemStatus.Scan,
    val hasWarning: Boolean = false,
    val isReceived: Boolean = false,
    val isOrphaned: Boolean = false,
    val isLinkedToRO: Boolean = false
) {
    internal fun toInvoiceScanItem(): InvoiceScanItem {
        // An item still holding the default null account cannot be converted and throws here
        // instead.
        val account = this.account ?: throw CCCException("Part Account cannot be null")
        // Part type falls back from partType to account.name to "Other", and a null description
        // becomes an empty string; invoiceItemID, invoiceID, roPartDescription, marginCost,
        // hasWarning, isOrphaned and isLinkedToRO are not carried over.
        return InvoiceScanItem(
            invoiceScanItemID = this.invoiceScanItemID,
            invoiceScanID = this.invoiceScanID,
            repairOrderItemID = this.repairOrderItemID,
            purchaseOrderItemID = this.purchaseOrderItemID,
            partNumber = this.partNumber,
            partDescription = this.partDescription ?: "",
            partType = this.partType ?: account.name ?: "Other",
            receiveQuantity = this.receiveQuantity,
            unitListPrice = this.unitListPrice,
            unitCost = this.unitCost,
            vendorDiscountPercent = this.vendorDiscountPercent,
            extendedCost = this.extendedCost,
            discountPercent = this.discountPercentage,
            account = this.account,
            lineNumber = this.lineNumber,
            isReceived = this.isReceived,
            flagReasonID = this.flagReason,
            invoiceScanItemStatus = this.status
        )
    }

    /**
     * A reason of MissingFromOrder alone is not enough; isFlagged must also be true.
     */
    val isFlaggedAsMissingFromOrder: Boolean
        get() = isFlagged && flagReason == InvoiceScanFlagReason.MissingFromOrder
    val isReceivedAndFlagged: Boolean get() = isReceived && isFlagged
    /**
     * Pending means neither received nor flagged, so an item that is both received and flagged
     * counts under isReceivedAndFlagged, not here.
     */
    val isPending: Boolean get() = !isReceived && !isFlagged
    /**
     * Each title names the action that toggles the current state, so a flagged item shows "Unflag"
     * and a received item shows "Pending".
     */
    val flagActionTitle: String get() = if (isFlagged) "Unflag" else "Flag"
    val receiveActionTitle: String get() = if (isReceived) "Pending" else "Receive"
}
