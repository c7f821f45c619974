/*
 * Holds optional search criteria for an invoice part scan, serializable with
 * kotlinx.serialization; any field may be left null.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects

import kotlinx.serialization.Serializable

/**
 * Fields still at their null default are left out when encoding unless the Json instance sets
 * encodeDefaults.
 */
@Serializable
data class InvoicePartScanSearchRequest(
    val repairFacilityID: Int? = null,
    val bcrSearchTokens: List<String>? = null,
    val ocrSearchTokens: List<String>? = null,
    val repairOrderID: Long? = null,
    val vendorID: Long? = null,
    val invoiceID: Long? = null,
    val invoiceExtractID: Long? = null,
)
