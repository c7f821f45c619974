/*
 * Holds one invoice line item for display, pairing the fields of WorkfileInvoiceItem with
 * display-only values such as invoice and repair order numbers. Display strings are derived once
 * at construction, and toModel maps the item back to the domain object.
 */
package com.belremex.cccone.rfmobilex.parts.common

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice.WorkfileInvoiceItem
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.currency.CurrencyFormatter
import com.belremex.cccone.xrfmobile.core.date.now

import kotlinx.datetime.LocalDateTime

/**
 * The default createdDateTime is taken when each instance is built, but copy() keeps the source's
 * value. Since it takes part in equals, two otherwise identical items can still differ.
 */
data class WorkfileInvoiceItemViewModel(
    val createdDateTime: LocalDateTime = LocalDateTime.now(),
    val invoiceItemID: Long = 0,
    val invoiceID: Long = 0,
    val invoiceNumber: String,
    val repairOrderItemID: Long? = null,
    val repairOrderNumber: String,
    val purchaseOrderItemID: Long? = null,
    val poItemIDLinkedToRo: Long? = null,
    val accountId: Int,
    val account: Account,
    val partNumber: String,
    val partDescription: String,
    val receiveQuantity: Int = 0,
    val unitListPrice: Double = 0.0,
    val unitCost: Double = 0.0,
    val repairOrderListAmount: Double? = null,
    val repairOrderSaleAmount: Double? = null,
    val repairOrderItemDescription: String? = null,
    val vendorDiscountPercent: Double = 0.0,
    val clientItemCorrellationGuid: String = "",
    val lineNumber: Int? = null,
) : CCCSharedViewModelBase() {

    /**
     * This is computed in the body, so it is left out of equals and hashCode, and copy()
     * recomputes it from the new unitCost.
     */
    val unitCostFormatted: String =
        CurrencyFormatter().format(unitCost)

    /**
     * For example, receiveQuantity 3 gives "QTY: 3".
     */
    val receiveQuantityText: String = "QTY: $receiveQuantity"

    /**
     * createdDateTime, invoiceNumber, repairOrderNumber and accountId are not passed on, so the
     * domain object does not carry them.
     */
    fun toModel() = WorkfileInvoiceItem(
        invoiceItemID = invoiceItemID,
        invoiceID = invoiceID,
        repairOrderItemID = repairOrderItemID,
        purchaseOrderItemID = purchaseOrderItemID,
        poItemIDLinkedToRo = poItemIDLinkedToRo,
        partNumber = partNumber,
        partDescription = partDescription,
        receiveQuantity = receiveQuantity,
        unitListPrice = unitListPrice,
        unitCost = unitCost,
        repairOrderListAmount = repairOrderListAmount,
        repairOrderSaleAmount = repairOrderSaleAmount,
        repairOrderItemDescription = repairOrderItemDescription,
        vendorDiscountPercent = vendorDiscountPercent,
        clientItemCorrellationGuid = clientItemCorrellationGuid,
        lineNumber = lineNumber,
        account = account,
    )
}
