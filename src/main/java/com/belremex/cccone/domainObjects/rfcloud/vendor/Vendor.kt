/*
 * Holds one vendor's record as an immutable value, carried through kotlinx.serialization: contact
 * details, payment and restock terms, type flags, notification settings, and links to a master
 * vendor and repairer.
 */
package com.belremex.cccone.domainObjects.rfcloud.vendor

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import kotlinx.serialization.Serializable

/**
 * The serialization plugin builds the serializer from the constructor, so InvoicePaymentType must
 * be serializable too. No property has a default, so decoding with default settings fails on any
 * missing key, even a nullable one. The data class's copy and equality cover every field.
 */
@Serializable
data class Vendor(
    val id:  Long,
    val name:  String,
    val webAddress: String?,
    val emailAddress:  String?,
    val accountNumber:  String?,
    val paymentTermDays:  Int,
    val averageDeliveryDays:  Int,
    val discountPercent:  Double,
    val rebatePercent:  Double,
    val purchaseOrderFooter:  String?,
    val restockChargePercent:  Double,
    val restockFlatFee:  Double,
    val defaultInvoicePaymentType: InvoicePaymentType,
    val isPartOrSubletVendor:  Boolean,
    val isPartVendor:  Boolean,
    val isSubletVendor:  Boolean,
    val isRentalVendor:  Boolean,
    val isTowVendor:  Boolean,
    val isOtherVendor:  Boolean,
    val isFaxNotified:  Boolean,
    val isPreferredVendor:  Boolean,
    val isPrimaryDealer:  Boolean,
    val isElectronicOemVendor:  Boolean,
    val notificationFaxNumber: String?,
    val notificationFaxExtension: String?,
    val isEmailNotified:  Boolean,
    val notificationEmail: String?,
    val notificationEmail2: String?,
    val notificationEmail3: String?,
    val notes: String?,
    val allowElectronicOrdering:  Boolean,
    val masterVendorLocationName: String?,
    val masterVendorID: Int?,
    val masterVendorLocationID: Int?,
    val repairerID:  Int,
    val isPreferredOemConfigured:  Boolean
)
