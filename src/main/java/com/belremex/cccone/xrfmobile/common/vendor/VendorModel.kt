/*
 * Wraps a Vendor together with flat copies of the fields the mobile code reads, and round-trips
 * the whole model through JSON with kotlinx.serialization.
 */
package com.belremex.cccone.xrfmobile.common.vendor

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class VendorModel(
  val vendor: Vendor,
  val id: Long,
  val name: String,
  val isElectronicVendor: Boolean,
  val defaultPaymentType: InvoicePaymentType
) {
  companion object {
    /**
     * Uses default Json settings, so malformed input or unknown keys make decoding throw.
     */
    fun fromJson(json: String): VendorModel {
      return Json.decodeFromString<VendorModel>(json)
    }

    /**
     * Copies the fields out of the vendor once, with id widened to Long, so the flat fields match
     * the embedded vendor only at creation time.
     */
    fun fromVendor(vendor: Vendor): VendorModel {
      return VendorModel(
        vendor = vendor,
        id = vendor.id.toLong(),
        name = vendor.name,
        isElectronicVendor = vendor.allowElectronicOrdering,
        defaultPaymentType = vendor.defaultInvoicePaymentType
      )
    }
  }

  fun toJson(): String {
    return Json.encodeToString(serializer(), this)
  }
}
