/*
 * Adapts the cached reference data of ReferenceDataService to the ISharedReferenceDataService
 * contract, turning vendor and part-account records into shared domain objects via toVendor and
 * toPartAccount. A missing cache or list gives an empty list.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.domainObjects.rfcloud.repairer.PartAccount
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.xrfmobile.common.services.ISharedReferenceDataService

class ReferenceDataServiceWrapper(
    private val referenceDataService: ReferenceDataService
) : ISharedReferenceDataService {

    /**
     * When electronicEnabledOnly is false every vendor passes the filter; when true only vendors
     * whose allowElectronicOrdering is set are kept.
     */
    override suspend fun getVendors(electronicEnabledOnly: Boolean, repairFacilityId: Int): List<Vendor> {
        return referenceDataService.getCachedReferenceData()?.vendors?.items
            ?.filter { vendorReferenceData ->
                !electronicEnabledOnly || vendorReferenceData.allowElectronicOrdering
            }
            ?.map { it.toVendor() } ?: emptyList()
    }

    /**
     * Inactive part accounts are dropped before mapping.
     */
    override suspend fun getPartAccounts(): List<PartAccount> {
        return referenceDataService.getCachedReferenceData()?.partAccounts?.items
            ?.filter { it.isActive }
            ?.map { it.toPartAccount() } ?: emptyList()
    }
}
