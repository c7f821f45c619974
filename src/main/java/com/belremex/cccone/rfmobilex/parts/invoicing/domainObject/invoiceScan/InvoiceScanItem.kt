package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import kotlinx.serialization.Serializable

/**
 * Serializable invoice scan item.
 *
 * @property invoiceScanItemID Unique identifier for this invoice scan item.
 * @property invoiceScanID Unique identifier for the invoice scan that this invoice scan item belongs to. It can be blank if the invoice scan ID hasn't been established yet.
 * @property repairOrderItemID Unique identifier for an item within a repair order. Can be blank when the purchase order item ID has been established instead.
 * @property purchaseOrderItemID Unique identifier for an item within the purchase order. Can be blank when the repair order item ID has been established instead.
 * @property partNumber This is a part number of what would be on your line item for the part that was received.
 * @property partDescription This is a description for what would be on your line item for the part that was received.
 * @property partType Part type, kept as a raw string.
 * @property receiveQuantity This is the quantity of the part that was received.
 * @property unitCost This is an unit cost for the received part.
 * @property extendedCost This is the cost of the parts that were received after the discount was applied and after the items have been multiplied by the quantity that was received.
 * @property discountPercent This is the Part Discount Percent that was used to calculate the extended cost for the parts that were received.
 * @property account The account associated with this invoice scan item.
 * @property isReceived Flag indicating a received item. True = received.
 *
 * @property marginCost Derived property: unitListPrice times the received quantity, minus extendedCost.
 */
@Serializable
data class InvoiceScanItem(
    val invoiceScanItemID: Long?,
    val invoiceScanID: Long?,
    val repairOrderItemID: Long?,
    val purchaseOrderItemID: Long?,
    val partNumber: String,
    val partDescription: String,
    val partType: String?,
    val receiveQuantity: Short,
    val unitListPrice: Double,
    val unitCost: Double,
    val vendorDiscountPercent: Double,
    val extendedCost: Double,
    val discountPercent: Double,
    val account: Account,
    val lineNumber: Int?,

    val isReceived: Boolean,
    val flagReasonID: InvoiceScanFlagReason?,
    val invoiceScanItemStatus: InvoiceScanItemStatus
) {
    /**
     * Computed on every read and never stored, so it tracks the other fields and stays out of the
     * serialized form, since it has no backing field. receiveQuantity is a Short and is widened to
     * Double before multiplying, so the product cannot overflow. For example, a unitListPrice of
     * 25.0 with 4 received and an extendedCost of 80.0 gives 100.0 − 80.0 = 20.0. The result is
     * negative when extendedCost is above the list total, and it equals −extendedCost when nothing
     * was received.
     */
    val marginCost: Double
        get() = (unitListPrice * receiveQuantity) - extendedCost
}
