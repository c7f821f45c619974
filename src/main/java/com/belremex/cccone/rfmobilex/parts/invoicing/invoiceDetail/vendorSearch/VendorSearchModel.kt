/*
 * Holds the vendor search screen state as an immutable value that kotlinx.serialization turns into
 * JSON text and back, with every field defaulting to empty or null.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch

import com.belremex.cccone.xrfmobile.common.vendor.VendorModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class VendorSearchModel (
    val vendors: List<VendorModel> = emptyList(),
    val repairOrderVendors: List<VendorModel> = emptyList(),
    val selectedVendor: VendorModel? = null,
    val searchResults: List<VendorModel> = emptyList()
){
    /**
     * Uses the default Json settings, so fields still equal to their defaults are left out of the
     * text.
     */
    fun toJson() : String{
        return Json.encodeToString(this)
    }

    companion object{
        /**
         * Omitted keys come back as their defaults; malformed text or unknown keys make decoding
         * throw.
         */
        fun fromJson(json: String) : VendorSearchModel {
            return Json.decodeFromString(json)
        }
    }
}
