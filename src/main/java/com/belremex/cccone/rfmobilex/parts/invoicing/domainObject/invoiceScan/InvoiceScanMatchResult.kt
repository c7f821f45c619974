package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import kotlinx.serialization.Serializable

/**
 * Container for the results of matching scanned items from invoice to parts.
 */
@Serializable
data class InvoiceScanMatchResult(
    /**
     * Indicates whether manual part check-in is allowed.
     */
    val allowManualPartCheckIn: Boolean
)
