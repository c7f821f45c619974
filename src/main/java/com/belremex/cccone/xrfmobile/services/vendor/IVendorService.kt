/*
 * Contract for fetching domain vendors tied to a repair order id.
 */
package com.belremex.cccone.xrfmobile.services.vendor

import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor

interface IVendorService {
    suspend fun getVendorsByRepairOrder(repairOrderId: Long): List<Vendor>
}
