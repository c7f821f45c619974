/*
 * Builds an InvoiceItemModel from a scanned invoice line and its optional repair-order part,
 * copying the scan's fields and deriving display and match flags. fromInvoiceScanItem does the
 * mapping and calls isScanPartMatched to set isOrphaned. A line counts as matched only when a
 * repair-order part is given, both sides have the same account id, and the part numbers are equal
 * once non-alphanumerics are stripped and case is ignored.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPartInfo
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItem

class InvoiceItemModelFactory {
    companion object {
        internal fun fromInvoiceScanItem(
            scanItem: InvoiceScanItem,
            repairOrderItem: RepairOrderPartInfo?
        ): InvoiceItemModel {
            return with(scanItem) {
                // roPartDescription falls back to fixed text when no repair-order part is given.
                // isFlagged is true whenever flagReasonID is set. isLinkedToRO looks only at the
                // scan's own repairOrderItemID, so an item can be linked yet orphaned.
                InvoiceItemModel(
                    invoiceScanItemID = this.invoiceScanItemID,
                    invoiceScanID = this.invoiceScanID,
                    repairOrderItemID = this.repairOrderItemID,
                    account = this.account,
                    partNumber = this.partNumber,
                    partType = this.partType,
                    partDescription = this.partDescription,
                    roPartDescription = repairOrderItem?.partDescription ?: "Not found on repair order",
                    receiveQuantity = this.receiveQuantity,
                    unitListPrice = this.unitListPrice,
                    unitCost = this.unitCost,
                    extendedCost = this.extendedCost,
                    discountPercentage = this.discountPercent,
                    vendorDiscountPercent = this.vendorDiscountPercent,
                    purchaseOrderItemID = this.purchaseOrderItemID,
                    lineNumber = this.lineNumber,
                    marginCost = this.marginCost,
                    isFlagged = this.flagReasonID != null,
                    flagReason = this.flagReasonID,
                    status = this.invoiceScanItemStatus,
                    isOrphaned = !isScanPartMatched(this.account, this.partNumber, repairOrderItem),
                    isReceived = isReceived,
                    isLinkedToRO = repairOrderItemID != null
                )
            }
        }

        internal fun isScanPartMatched(
            account: Account?,
            partNumber: String?,
            repairOrderItem: RepairOrderPartInfo?
        ): Boolean {
            if (repairOrderItem == null) return false

            // Example: "AB-12 3" and "ab123" both reduce to "ab123" after filtering and
            // lowercasing, so they match.
            val remoteReference =
                repairOrderItem.partNumber.filter { it.isLetterOrDigit() }
            val localReference = partNumber?.filter { it.isLetterOrDigit() }

            // If account is null, account?.id is null, so the match fails unless the part's
            // account id is also null.
            if (repairOrderItem.account.id != account?.id) return false

            // A null partNumber leaves localReference null, and a non-null string never equals
            // null, so the result is false.
            return remoteReference.lowercase() == localReference?.lowercase()
        }
    }
}
