/*
 * Serializable report payload whose data and type strings are both optional and default to null.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class ValuationOutputReport(
    val reportData: String? = null,
    val reportType: String? = null
)
