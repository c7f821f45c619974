package com.belremex.cccone.xrfmobile.services.vendor

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails with a missing-field error when any key is absent,
 * nullable ones included, unless the Json instance relaxes this. A new field without a default
 * breaks payloads that lack it. InvoicePaymentType must itself be serializable for this to
 * compile.
 */
@Serializable
data class VendorSearchResult(
    val id: Long,
    val name: String,
    val webAddress: String?,
    val emailAddress: String?,
    val accountNumber: String?,
    val paymentTermDays: Int,
    val averageDeliveryDays: Int,
    val discountPercent: Double,
    val rebatePercent: Double,
    val purchaseOrderFooter: String?,
    val restockChargePercent: Double,
    val restockFlatFee: Double,
    val defaultInvoicePaymentType: InvoicePaymentType,
    val isPartOrSubletVendor: Boolean,
    val isPartVendor: Boolean,
    val isSubletVendor: Boolean,
    val isRentalVendor: Boolean,
    val isTowVendor: Boolean,
    val isOtherVendor: Boolean,
    val isFaxNotified: Boolean,
    val isPreferredVendor: Boolean,
    val notificationFaxNumber: String?,
    val notificationFaxExtension: String?,
    val isEmailNotified: Boolean,
    val notificationEmail: String?,
    val notificationEmail2: String?,
    val notificationEmail3: String?,
    val notes: String?,
    val allowElectronicOrdering: Boolean,
    val masterVendorLocationName: String?,
    val masterVendorID: Int?,
    val masterVendorLocationID: Int?,
)
