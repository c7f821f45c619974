/*
 * Converts reference-data records into the shared domain types. Part accounts are copied field by
 * field. Vendors are built from positional arguments, with fixed values for the fields the
 * reference record lacks.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.app.enum_.EnumUnsupportedException
import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.domainObjects.rfcloud.repairer.PartAccount
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import com.belremex.cccone.domainobjects.referenceData.VendorReferenceData
import com.belremex.cccone.domainobjects.repairer.RFAppPartAccount

/**
 * Straight field-for-field copy; no value is transformed or defaulted.
 */
internal fun RFAppPartAccount.toPartAccount(): PartAccount =
    PartAccount(
        partType = this.partType,
        accountTypeDefinitionName = this.accountTypeDefinitionName,
        accountDefinitionID = this.accountDefinitionID,
        accountType = this.accountType,
        name = this.name,
        isActive = this.isActive,
        isCustom = this.isCustom,
        accountID = this.accountID,
        sequence = this.sequence,
        grossProfitGoalPercent = this.grossProfitGoalPercent,
    )

/**
 * Arguments are positional, so their order must match the Vendor constructor exactly; a reordered
 * or inserted parameter there would silently shift values here. Percentages become Double, null
 * preferred and OEM flags become false, and null master IDs become 0. The invoice payment type is
 * looked up from its raw value, and an unknown value throws EnumUnsupportedException. That
 * exception escapes the map in getVendors and fails the whole vendor list.
 */
internal fun VendorReferenceData.toVendor(): Vendor =
    Vendor(
        vendorID,
        vendorName,
        null,
        null,
        null,
        0,
        averageDeliveryDays,
        discountPercent.toDouble(),
        rebatePercent.toDouble(),
        null,
        0.0,
        0.0,
        InvoicePaymentType.fromRawValue(defaultInvoicePaymentType.value) ?: throw EnumUnsupportedException("InvoicePaymentType", defaultInvoicePaymentType.value),
        isPartOrSubletVendor,
        isPartVendor,
        isSubletVendor,
        isRentalVendor,
        isTowVendor,
        false,
        false,
        isPreferredVendor ?: false,
        false,
        isOemVendor ?: false,
        null,
        null,
        false,
        null,
        null,
        null,
        null,
        allowElectronicOrdering,
        "",
        masterVendorID?.toInt() ?: 0,
        masterVendorLocationID?.toInt() ?: 0,
        0,
        false
    )
