/*
 * Resolves the shop review link for the repair facility currently selected in the app view model.
 * The carwiseUrl getter reads the selected facility and finds its entry in the repair-facility
 * reference data. It then returns that entry's shop URL, or a fixed default address when no entry
 * or no URL is found.
 */
package com.belremex.cccone.views.navigationHub

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.framework.core.android.objectModel.BaseModel
import com.belremex.framework.core.common.collections.CollectionUtil
import javax.inject.Inject

class NavigationHubViewModel @Inject constructor(
    private val appViewModel: AppViewModel,
    private val referenceDataService: ReferenceDataService
) : BaseModel() {

    /***
     ***** Public interface ***************************************************
     ***/

    val carwiseUrl: String
        get() {

            // The assertion throws when no facility is selected, so read carwiseUrl only after a
            // selection exists.
            val selectedRepairFacility = appViewModel.selectedRepairFacility!!

            // Matches each reference entry's repairFacilityID against the selected facility's id;
            // when no entry matches, data is null and the default branch below is taken.
            val data: RepairFacilityReferenceData? = CollectionUtil.single(
                referenceDataService.getItemList(ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_FACILITIES, true)
            ) { referenceData -> selectedRepairFacility.id == referenceData.repairFacilityID }

            // Fall back to the default site when the facility has no shop URL
            if (data?.carwiseShopUrl == null) {
                return "https://www.shopreviews.example"
            }

            val carWiseUrl = data.carwiseShopUrl

            return carWiseUrl!!
        }
}
