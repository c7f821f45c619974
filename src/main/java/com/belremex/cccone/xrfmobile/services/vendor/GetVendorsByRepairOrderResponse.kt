/*
 * Serializable wrapper holding the vendor list returned for a repair order.
 */
package com.belremex.cccone.xrfmobile.services.vendor

import kotlinx.serialization.Serializable

@Serializable
data class GetVendorsByRepairOrderResponse(
    val vendors: List<VendorSearchResult>,
)
