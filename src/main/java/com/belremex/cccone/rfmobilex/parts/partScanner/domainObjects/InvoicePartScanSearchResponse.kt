/*
 * Serializable response holding invoice part scan search results; a missing list decodes as empty.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class InvoicePartScanSearchResponse(
    val searchResults: List<InvoicePartScanSearchResult> = emptyList()
)
