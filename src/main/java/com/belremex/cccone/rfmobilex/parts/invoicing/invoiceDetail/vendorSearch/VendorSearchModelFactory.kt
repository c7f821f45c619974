/*
 * Builds the starting vendor search state from the reference data service for the repair facility
 * held in the shared app view model, which must already be chosen.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch

import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.common.services.ISharedReferenceDataService
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel

class VendorSearchModelFactory (
    private val referenceDataService: ISharedReferenceDataService,
    private val appViewModel: SharedAppViewModel
){

    /**
     * Search results start as the full vendor list, with no repair order vendors and nothing
     * selected; getVendors runs twice, so the service is queried twice.
     */
    internal suspend fun createInstance(): VendorSearchModel{
        return VendorSearchModel(
            getVendors(),
            emptyList(),
            null,
            getVendors())
    }

    // Vendors of the selected repair facility, sorted by name
    private suspend fun getVendors(): List<VendorModel>{
        // Throws if no facility is selected; a null reply becomes an empty list.
        return referenceDataService.getVendors(
            false,
            appViewModel.selectedRepairFacilityId!!).orEmpty()
            .sortedBy { it.name }
            .map { VendorModel.fromVendor(it) }
    }
}
