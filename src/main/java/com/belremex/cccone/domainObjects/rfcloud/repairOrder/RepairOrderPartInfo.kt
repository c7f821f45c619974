/*
 * A serializable repair order part line holding prices, quantities and its account; each derived
 * value is recomputed on every read from receivedQuantity, not repairOrderQuantity, and marginCost
 * builds on extendedCost.
 */
package com.belremex.cccone.domainObjects.rfcloud.repairOrder

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.xrfmobile.core.math.roundTo
import kotlinx.serialization.Serializable

@Serializable
data class RepairOrderPartInfo (
    val partNumber: String,
    val partDescription: String,
    val unitListPrice: Double,
    val unitCost: Double,
    val estimateUniqueSequenceNumber: Int?,
    val account: Account,
    val repairOrderItemID: Long,
    val repairOrderQuantity: Short,
    val receivedQuantity: Short,
) {

    /**
     * Gets the extended cost for the received quantity.
     */
    val extendedCost: Double
        get() { return this.receivedQuantity * this.unitCost }

    /**
     * Gets the margin cost for the received quantity.
     */
    val marginCost: Double
        get() { return this.unitListPrice * this.receivedQuantity - this.extendedCost }

    /**
     * Gets the vendor discount percent.
     */
    val vendorDiscountPercent: Double
        get() {
            // A zero list price would otherwise divide by zero, so it reports no discount.
            if (this.unitListPrice == 0.0)
                return 0.0

            // For example, unitCost 75 and unitListPrice 100 give 1 - 0.75 = 0.25 before
            // roundTo(3); a cost above list price gives a negative value.
            return (1.0 - this.unitCost / this.unitListPrice).roundTo(3)
        }
}
