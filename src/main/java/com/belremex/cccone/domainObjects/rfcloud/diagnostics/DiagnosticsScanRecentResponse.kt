/*
 * Serializable wrapper holding a mutable list of DiagnosticSearchResult entries.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import kotlinx.serialization.Serializable

@Serializable
data class DiagnosticsScanRecentResponse(
    var searchResults: List<DiagnosticSearchResult>
)
