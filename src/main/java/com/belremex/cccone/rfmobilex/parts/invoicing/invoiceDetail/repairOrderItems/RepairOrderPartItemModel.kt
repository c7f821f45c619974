/*
 * Holds one repair order part as a serializable row for invoice detail: the factory copies fields
 * out of a RepairOrderPartInfo, adds the vendor's discount percent, and keeps the source object as
 * roPartInfo.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.repairOrderItems

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairOrderPartInfo
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import kotlinx.serialization.Serializable

/**
 * The kotlinx serialization plugin needs every constructor property type, including
 * RepairOrderPartInfo, Account and Vendor-free fields, to be serializable.
 */
@Serializable
data class RepairOrderPartItemModel constructor(
    val roPartInfo: RepairOrderPartInfo,
    val repairOrderItemID: Long? = null,
    val lineNumber: Int? = null,
    val partNumber: String,
    val partDescription: String,
    val account: Account,
    val receiveQuantity: Short,
    val repairOrderQuantity: Short,
    val unitListPrice: Double,
    val unitCost: Double,
    val extendedCost: Double,
    val marginCost: Double,
    val vendorDiscountPercentage: Double,
    val isFlagged: Boolean = false,
    val isError: Boolean = false,
    val isReceived: Boolean = false
) {
    companion object {
        /**
         * Renames as it copies: estimateUniqueSequenceNumber becomes lineNumber and
         * receivedQuantity becomes receiveQuantity. A null vendor gives a discount of 0.0, while a
         * vendor with discountPercent 15.0 gives 15.0. The isFlagged, isError and isReceived flags
         * keep their false defaults whatever the part holds.
         */
        fun fromRepairOrderPart(repairOrderPart: RepairOrderPartInfo, vendor: Vendor? = null): RepairOrderPartItemModel {
            return RepairOrderPartItemModel(
                roPartInfo = repairOrderPart,
                repairOrderItemID = repairOrderPart.repairOrderItemID,
                lineNumber = repairOrderPart.estimateUniqueSequenceNumber,
                partNumber = repairOrderPart.partNumber,
                partDescription = repairOrderPart.partDescription,
                account = repairOrderPart.account,
                receiveQuantity = repairOrderPart.receivedQuantity,
                repairOrderQuantity = repairOrderPart.repairOrderQuantity,
                unitListPrice = repairOrderPart.unitListPrice,
                unitCost = repairOrderPart.unitCost,
                extendedCost = repairOrderPart.extendedCost,
                vendorDiscountPercentage = vendor?.discountPercent ?: 0.0,
                marginCost = repairOrderPart.marginCost
            )
        }
    }
}
