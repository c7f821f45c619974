/*
 * Suspending lookups for reference data, namely the vendors of one repair facility and the part
 * accounts, where either list may come back null.
 */
package com.belremex.cccone.xrfmobile.common.services

import com.belremex.cccone.domainObjects.rfcloud.repairer.PartAccount
import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor

interface ISharedReferenceDataService {
    suspend fun getVendors(electronicEnabledOnly: Boolean, repairFacilityId: Int): List<Vendor>?
    suspend fun getPartAccounts(): List<PartAccount>?
}
