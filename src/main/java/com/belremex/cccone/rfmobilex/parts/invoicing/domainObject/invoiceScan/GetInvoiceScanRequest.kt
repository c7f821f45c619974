/*
 * Serializable request holding one procurement extract id as a Long.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import kotlinx.serialization.Serializable

@Serializable
data class GetInvoiceScanRequest(
    val procurementExtractId: Long
)
