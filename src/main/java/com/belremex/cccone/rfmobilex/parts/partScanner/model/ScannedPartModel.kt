/*
 * Holds one scanned part with its repair order, invoice and price data, and builds such a record
 * from a part scan search result.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.model

import com.belremex.cccone.rfmobilex.parts.partScanner.searchResult.PartScanSearchResultViewModel
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime
import kotlin.uuid.ExperimentalUuidApi

/**
 * When no id is passed, each instance gets a new random UUID string, while copy() keeps the
 * existing id.
 */
@OptIn(ExperimentalUuidApi::class)
data class ScannedPartModel(
    val id: String = Uuid.random().toString(),
    val createdDateTime: LocalDateTime,
    val repairOrderID: Long? = null,
    val repairOrderNumber: String = "",
    val invoiceID: Long? = null,
    val invoiceExtractID: Long? = null,
    val invoiceNumber: String? = null,
    val partNumber: String,
    val partDescription: String,
    val unitListPrice: Double = 0.0,
    val unitCost: Double = 0.0
) {
    companion object {
        /**
         * Each call makes a new random id, and the creation time is taken from the result's
         * modified time. A numeric roNumber such as "1042" fills both repair order fields. Text
         * such as "RO-7" keeps repairOrderNumber but leaves repairOrderID null, and a null
         * roNumber gives null and an empty string.
         */
        fun fromInvoicePartScanSearchResult(searchResult: PartScanSearchResultViewModel) = ScannedPartModel(
            createdDateTime = searchResult.modifiedDateTime,
            repairOrderID = searchResult.roNumber?.toLongOrNull(),
            repairOrderNumber = searchResult.roNumber ?: "",
            invoiceID = searchResult.invoiceId,
            invoiceExtractID = searchResult.invoiceExtractId,
            invoiceNumber = searchResult.invoiceNumber,
            partNumber = searchResult.partNumber,
            partDescription = searchResult.partDescription,
            unitListPrice = searchResult.unitListPrice,
            unitCost = searchResult.unitCost
        )
    }
}
