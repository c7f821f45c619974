/*
 * Holds one received invoice line, optionally linked to repair-order and purchase-order items, and
 * derives money figures from quantity and unit prices. extendedCost is fixed at construction,
 * while marginPrice and discountPercent are recomputed on each read.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import kotlinx.serialization.Serializable

@Serializable
data class WorkfileInvoiceItem(
    val invoiceItemID: Long,
    val invoiceID: Long,
    val repairOrderItemID: Long?,
    val purchaseOrderItemID: Long?,
    val poItemIDLinkedToRo: Long?,
    val account: Account,
    val partNumber: String?,
    val partDescription: String?,
    val receiveQuantity: Int,
    val unitListPrice: Double,
    val unitCost: Double,
    val repairOrderListAmount: Double?,
    val repairOrderSaleAmount: Double?,
    val repairOrderItemDescription: String?,
    val vendorDiscountPercent: Double,
    val clientItemCorrellationGuid: String,
    val lineNumber: Int?,
) {
    /**
     * List total minus cost total, e.g. list 50.0, quantity 3, cost 40.0 gives 150.0 - 120.0 =
     * 30.0; negative when cost exceeds list.
     */
    val marginPrice: Double
        get() = (unitListPrice * receiveQuantity) - extendedCost


    /**
     * Gets the discount percent.
     *
     * @return the discount percent
     */
    val discountPercent: Double
        get() {
            return if (unitListPrice > 0.0) {
                // Share of list price saved, as a percentage, e.g. cost 40.0 against list 50.0 gives 20.0.
                (1.0 - unitCost / unitListPrice) * 100.0
            }else{
                // A zero or negative list price yields 0.0 rather than dividing by it.
                0.0
            }
        }

    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode and
     * toString.
     */
    val extendedCost: Double = (receiveQuantity * unitCost)
}
