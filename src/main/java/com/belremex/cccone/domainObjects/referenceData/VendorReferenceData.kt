/*
 * Holds one vendor's reference settings as an immutable value: IDs, delivery estimate, default
 * invoice payment type, discount and rebate percentages, linked supplier IDs and flags for the
 * kinds of work the vendor covers.
 */
package com.belremex.cccone.domainobjects.referenceData

import com.belremex.cccone.domainobjects.invoice.InvoicePaymentType

import java.io.Serializable
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode and copy use every constructor property, so two instances
 * whose percentages differ only in scale (1.0 vs 1.00) are unequal, because BigDecimal.equals
 * compares scale. The two nullable Boolean flags hold null as a third state apart from false.
 */
data class VendorReferenceData constructor(
        val vendorID: Long,
        val averageDeliveryDays: Int,
        val masterVendorLocationID: Long?,
        val masterVendorID: Long?,
        val allowElectronicOrdering: Boolean,
        val defaultInvoicePaymentType: InvoicePaymentType,
        val vendorName: String,
        val repairFacilityID: Int,
        val discountPercent: BigDecimal,
        val rebatePercent: BigDecimal,
        val aftermarketSupplierID: Long?,
        val reconditionedSupplierID: Long?,
        val optionalOemSupplierID: Long?,
        val recycledSupplierID: Long?,
        val isPartOrSubletVendor: Boolean,
        val isPartVendor: Boolean,
        val isSubletVendor: Boolean,
        val isRentalVendor: Boolean,
        val isTowVendor: Boolean,
        val isOtherVendor: Boolean,
        val isPreferredVendor: Boolean?,
        val isOemVendor: Boolean?
) : Serializable;
