/*
 * Holds one linkable repair-order part line, carrying the source item along with its own ID, line
 * number, account, part and price fields. It builds display strings from those fields and converts
 * to and from JSON through kotlinx.serialization.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.repairOrderItems.RepairOrderPartItemModel
import com.belremex.cccone.xrfmobile.core.currency.CurrencyFormatter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class LinkableRepairOrderPartItemModel(

    val roItem: RepairOrderPartItemModel,

    val repairOrderItemID: Long,
    val lineNumber: String,
    val account: Account,
    val partNumber: String,
    val partDescription: String,
    val unitListPrice: Double,
    val unitCost: Double
) {
    /**
     * Set once when the object is built, so "OEM" and "123" give "OEM | 123".
     */
    val partTypeWithPartNumber: String = "${account.name} | $partNumber"

    /**
     * A new formatter is created on every read, so the text follows the current unitListPrice
     * value.
     */
    val unitListPriceFormatted: String
        get() {
            val currencyFormatter = CurrencyFormatter()
            return currencyFormatter.format(unitListPrice)
        }

    val unitCostFormatted: String
        get() {
            val currencyFormatter = CurrencyFormatter()
            return currencyFormatter.format(unitCost)
        }

    /**
     * Uses the default Json configuration, which fromJson also uses, so output from here decodes
     * back into an equal object.
     */
    fun toJson() = Json.encodeToString(serializer(), this)

    companion object {
        // Throws a serialization exception when the text is malformed or required fields are
        // missing.
        fun fromJson(json: String) = Json.decodeFromString(serializer(), json)
    }
}
