/*
 * Holds the metadata sent with an invoice upload and turns it into JSON with snake_case keys.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class InvoiceUploadRequestVO (
    @SerialName("repair_facility_id")
    val repairFacilityId: Int,

    @SerialName("supplier_id")
    val supplierId: Int? = null,

    @SerialName("repair_order_number")
    val repairOrderNumber: String? = null,

    @SerialName("user_id")
    val userId: String,

    @SerialName("source")
    val source: String,

    @SerialName("is_synchronous")
    val isSynchronous: Boolean,
) {
    fun toJson(): String {
        // The default Json configuration skips properties left at their default value, so a null
        // supplierId or repairOrderNumber drops its key from the output instead of writing null.
        return Json.encodeToString(this)
    }
}
