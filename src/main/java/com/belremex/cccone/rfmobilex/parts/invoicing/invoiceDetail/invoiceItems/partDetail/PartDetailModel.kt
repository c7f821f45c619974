/*
 * Holds one invoice part line as serializable form fields, with the entered values alongside the
 * expected values they are compared against. The calculation methods derive cost figures from the
 * current field values, treating any missing value as zero. toInvoiceScanItem flattens the fields
 * into an InvoiceScanItem, and toJson/fromJson round-trip the whole model through JSON text.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanFlagReason
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItem
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItemStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.repairOrderItems.RepairOrderPartItemModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.CurrencyModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The id defaults to a fresh random UUID string whenever the constructor is called without one, so
 * two models built from identical field values still get different ids.
 */
@Serializable
data class PartDetailModel @OptIn(ExperimentalUuidApi::class) constructor(
    val id: String = Uuid.random().toString(),
    val partType: String?,
    val repairOrderPartItemModel: RepairOrderPartItemModel?,
    val partNumber: FormFieldProperty<String>,
    val partDescription: FormFieldProperty<String>,
    val account: DropDownFieldProperty<Account>,
    val receiveQuantity: FormFieldProperty<Short>,
    val unitListPrice: FormFieldProperty<CurrencyModel>,
    val unitCost: FormFieldProperty<CurrencyModel>,
    val extendedCost: FormFieldProperty<CurrencyModel>,
    val discountPercentage: FormFieldProperty<Double>,
    val marginCost: FormFieldProperty<CurrencyModel>,
    val expectedReceiveQuantity: FormFieldProperty<Short>,
    val expectedUnitListPrice: FormFieldProperty<CurrencyModel>,
    val expectedUnitCost: FormFieldProperty<CurrencyModel>,
    val expectedExtendedCost: FormFieldProperty<CurrencyModel>,
    val expectedDiscountPercentage: FormFieldProperty<Double>,
    val expectedMarginCost: FormFieldProperty<CurrencyModel>,
    val flagReason: DropDownFieldProperty<String>
) {

    fun calculateExtendedCost(): Double {
        // Quantity times unit cost, with a missing cost or quantity counting as zero; for example,
        // a unit cost of 12.5 and a quantity of 4 give 50.0.
        return (unitCost.value?.amount ?: 0.0) * (receiveQuantity.value ?: 0)
    }

    /**
     * Subtracts the stored extendedCost field, not calculateExtendedCost(), so the result depends
     * on that field having been set.
     */
    fun calculateMarginPrice(): Double {
        // With a list price of 20, a quantity of 4 and an extended cost of 50, the margin is 80 -
        // 50 = 30.
        return ((unitListPrice.value?.amount
            ?: 0.0) * (receiveQuantity.value ?: 0)) - (extendedCost.value?.amount ?: 0.0)
    }

    fun calculateDiscountPercent(): Double {
        val price = unitListPrice.value?.amount ?: 0.0
        val cost = unitCost.value?.amount ?: 0.0
        // Returns a fraction, not a percent: a price of 20 and a cost of 15 give 0.25. A zero or
        // missing price returns 0.0 instead of dividing by zero.
        return if (price == 0.0) 0.0 else 1.0 - (cost / price)
    }

    /**
     * The account parameter shadows the account dropdown property, and only the parameter is
     * copied into the item.
     */
    fun toInvoiceScanItem(
        invoiceScanId: Long,
        vendorDiscountPercent: Double,
        account: Account,
        isReceived: Boolean
    ): InvoiceScanItem {
        // Builds a new item with no ID and status Add. Missing text becomes an empty string and
        // missing numbers become zero, while line number and repair order item ID stay null when
        // there is no linked repair order part.
        return InvoiceScanItem(
            invoiceScanItemID = null,
            invoiceScanID = invoiceScanId,
            repairOrderItemID = this.repairOrderPartItemModel?.repairOrderItemID,
            purchaseOrderItemID = null,
            partNumber = this.partNumber.value ?: "",
            partDescription = this.partDescription.value ?: "",
            partType = partType,
            receiveQuantity = this.receiveQuantity.value ?: 0,
            unitListPrice = this.unitListPrice.value?.amount ?: 0.0,
            unitCost = this.unitCost.value?.amount ?: 0.0,
            vendorDiscountPercent = vendorDiscountPercent,
            extendedCost = this.extendedCost.value?.amount ?: 0.0,
            discountPercent = this.discountPercentage.value ?: 0.0,
            lineNumber = this.repairOrderPartItemModel?.lineNumber,
            account = account,
            isReceived = isReceived,
            flagReasonID = InvoiceScanFlagReason.fromString(this.flagReason.selectedItem?.value),
            invoiceScanItemStatus = InvoiceScanItemStatus.Add
        )
    }

    fun toJson(): String {
        // With ignoreUnknownKeys, decoding skips JSON keys that the model does not declare;
        // fromJson uses the same setting.
        val json = Json { ignoreUnknownKeys = true }
        return json.encodeToString(serializer(), this)
    }

    companion object {
        /**
         * Throws a serialization exception on malformed JSON or when a required property is
         * absent.
         */
        fun fromJson(jsonString: String): PartDetailModel {
            val json = Json { ignoreUnknownKeys = true }
            return json.decodeFromString(serializer(), jsonString)
        }
    }
}
