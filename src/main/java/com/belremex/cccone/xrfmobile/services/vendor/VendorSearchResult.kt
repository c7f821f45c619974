package com.belremex.cccone.xrfmobile.services.vendor

import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor

/**
 * Copies the search result field by field; fields the result lacks get fixed defaults.
 */
fun VendorSearchResult.toVendor(): Vendor {
    // isEmailPdf and isFaxPdf are always false and masterVendorOrderingPriority is always 0 here,
    // so these values from a converted vendor do not reflect the server.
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
        isEmailPdf = false, // NOT IN ENDPOINT
        isFaxPdf = false, // NOT IN ENDPOINT
        notificationFaxNumber = this.notificationFaxNumber,
        notificationFaxExtension = this.notificationFaxExtension,
        isEmailNotified = this.isEmailNotified,
        notificationEmail = this.notificationEmail,
        notificationEmail2 = this.notificationEmail2,
        notificationEmail3 = this.notificationEmail3,
        notes = this.notes,
        allowElectronicOrdering = this.allowElectronicOrdering,
        masterVendorLocationName = this.masterVendorLocationName,
        masterVendorId = this.masterVendorID,
        masterVendorLocationId = this.masterVendorLocationID,
        masterVendorOrderingPriority = 0,
        isNationalAccount = false
    )
}
