/*
 * Holds an orphaned part and the repair order part items it can link to, derives header text for
 * display, and converts the model to and from JSON.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems

import com.belremex.cccone.xrfmobile.core.currency.CurrencyFormatter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class LinkableRepairOrderPartsModel(
    val orphanedPartType: String,
    val orphanedPartNumber: String,
    val orphanedPartDescription: String?,
    val orphanedPartUnitCost: Double?,
    val items: List<LinkableRepairOrderPartItemModel>
) {

    // Display Header
    val title: String = orphanedPartDescription ?: ""

    val subTitle: String
        get() = when {
            // Both parts are joined with a pipe only when both are non-empty, so type "A" and
            // number "7" give "A | 7"; otherwise the non-empty one is shown, and both empty gives
            // "".
            orphanedPartType.isNotEmpty() && orphanedPartNumber.isNotEmpty() -> {
                "$orphanedPartType | $orphanedPartNumber"
            }
            orphanedPartType.isEmpty() -> orphanedPartNumber
            else -> orphanedPartType
        }

    /**
     * This is null when there is no unit cost, and a new formatter is created on every read.
     */
    val price: String?
        get() =
            orphanedPartUnitCost?.let {
                "Price: ${CurrencyFormatter().format(it)}"
            }

    fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        fun fromJson(json: String): LinkableRepairOrderPartsModel = Json.decodeFromString(serializer(), json)
    }
}
