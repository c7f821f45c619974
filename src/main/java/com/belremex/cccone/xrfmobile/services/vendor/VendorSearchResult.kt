/*
 * Describes one vendor as the repair-order vendor endpoint returns it and converts it into the
 * domain Vendor. GetVendorsByRepairOrderResponse decodes a list of these. toVendor copies each
 * field the two types share and supplies fixed values for the four fields the response lacks. The
 * data class only holds values and has no logic of its own.
 */
package com.belremex.cccone.xrfmobile.services.vendor

import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import kotlinx.serialization.Serializable

/**
 * Builds a new Vendor by passing each response field to the parameter of the same name, so nulls
 * in optional strings, masterVendorID or masterVendorLocationID carry through unchanged. Numeric
 * and percent values are copied as decoded, with no range check or rounding.
 */
fun VendorSearchResult.toVendor(): Vendor {
    // isPrimaryDealer, isElectronicOemVendor and isPreferredOemConfigured are always false and
    // repairerID is always 0 here, so these values from a converted vendor do not reflect the server.
    return Vendor(
        id = this.id,
        name = this.name,
        webAddress = this.webAddress,
        emailAddress = this.emailAddress,
        accountNumber = this.accountNumber,
        paymentTermDays = this.paymentTermDays,
        averageDeliveryDays = this.averageDeliveryDays,
        discountPercent = this.discountPercent,
        rebatePercent = this.rebatePercent,
        purchaseOrderFooter = this.purchaseOrderFooter,
        restockChargePercent = this.restockChargePercent,
        restockFlatFee = this.restockFlatFee,
        defaultInvoicePaymentType = this.defaultInvoicePaymentType,
        isPartOrSubletVendor = this.isPartOrSubletVendor,
        isPartVendor = this.isPartVendor,
        isSubletVendor = this.isSubletVendor,
        isRentalVendor = this.isRentalVendor,
        isTowVendor = this.isTowVendor,
        isOtherVendor = this.isOtherVendor,
        isFaxNotified = this.isFaxNotified,
        isPreferredVendor = this.isPreferredVendor,
        isPrimaryDealer = false, // NOT IN ENDPOINT
        isElectronicOemVendor = false, // NOT IN ENDPOINT
        notificationFaxNumber = this.notificationFaxNumber,
        notificationFaxExtension = this.notificationFaxExtension,
        isEmailNotified = this.isEmailNotified,
        notificationEmail = this.notificationEmail,
        notificationEmail2 = this.notificationEmail2,
        notificationEmail3 = this.notificationEmail3,
        notes = this.notes,
        allowElectronicOrdering = this.allowElectronicOrdering,
        masterVendorLocationName = this.masterVendorLocationName,
        masterVendorID = this.masterVendorID,
        masterVendorLocationID = this.masterVendorLocationID,
        repairerID = 0, // NOT IN ENDPOINT
        isPreferredOemConfigured = false // NOT IN ENDPOINT
    )
}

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
