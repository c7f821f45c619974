/*
 * Implements IVendorService with locally generated vendors and makes no network call. Each vendor
 * is built from fixed field values, apart from a random name and a random allowElectronicOrdering
 * flag.
 */
package com.belremex.cccone.xrfmobile.services.vendor

import com.belremex.cccone.domainObjects.rfcloud.invoice.InvoicePaymentType
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor

import kotlin.random.Random

class MockVendorsService : IVendorService {
    override suspend fun getVendorsByRepairOrder(repairOrderId: Long): List<Vendor> {
        // The repairOrderId is ignored. Every call yields exactly three vendors, all with id 1, so
        // their ids cannot tell them apart.
        return List(3) { createMockVendor() }
    }

    /**
     * Each call builds a new Vendor. Only name and allowElectronicOrdering differ between calls,
     * and every other field, including the contact strings, is constant.
     */
    private fun createMockVendor() = Vendor(
        id = 1L,
        name = generateRandomVendorName(),
        webAddress = "http://vendor1.com",
        emailAddress = "contact@vendor1.com",
        accountNumber = "ACC123",
        paymentTermDays = 30,
        averageDeliveryDays = 5,
        discountPercent = 10.0,
        rebatePercent = 2.0,
        purchaseOrderFooter = "Thank you for your business",
        restockChargePercent = 5.0,
        restockFlatFee = 15.0,
        defaultInvoicePaymentType = InvoicePaymentType.CreditCard,
        isPartOrSubletVendor = true,
        isPartVendor = true,
        isSubletVendor = false,
        isRentalVendor = false,
        isTowVendor = false,
        isOtherVendor = false,
        isFaxNotified = false,
        isPreferredVendor = true,
        isPrimaryDealer = false,
        isElectronicOemVendor = false,
        notificationFaxNumber = null,
        notificationFaxExtension = null,
        isEmailNotified = true,
        notificationEmail = "notify@vendor1.com",
        notificationEmail2 = null,
        notificationEmail3 = null,
        notes = "Preferred vendor",
        allowElectronicOrdering = Random.nextBoolean(),
        masterVendorLocationName = "Main Location",
        masterVendorID = 1,
        masterVendorLocationID = 1,
        repairerID = 1,
        isPreferredOemConfigured = false
    )

    /**
     * Joins one of ten prefixes and one of ten suffixes with a space, so Quick plus Car Parts
     * gives Quick Car Parts. With only 100 combinations, the three vendors can share a name.
     */
    private fun generateRandomVendorName(): String {
        val prefixes = listOf(
            "Quick", "Bright", "Shiny", "Fast", "Reliable", "Trusty",
            "Prime", "Elite", "Top", "Super"
        )

        val suffixes = listOf(
            "Car Parts", "Auto Parts", "Vehicle Parts", "Motor Parts",
            "Engine Parts", "Spare Parts", "Replacement Parts",
            "Performance Parts", "OEM Parts", "Aftermarket Parts"
        )

        val prefix = prefixes.random()
        val suffix = suffixes.random()

        return "$prefix $suffix"
    }
}
