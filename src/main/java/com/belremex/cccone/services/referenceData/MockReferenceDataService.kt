/*
 * Stands in for ReferenceDataService; its cache accessor reads a private field that nothing in
 * this class assigns, so it reports no cached data.
 */
package com.belremex.cccone.services.referenceData

import com.belremex.cccone.domainobjects.ReferenceData
import com.belremex.cccone.domainobjects.ReferenceDataType

class MockReferenceDataService : ReferenceDataService {
    override fun getCachedReferenceData(): ReferenceData? {
        return cachedReferenceData
    }

    override suspend fun getAllReferenceDataAsync(repairerId: Int, repairFacilityID: Int): ReferenceData {
        TODO()
    }

    /**
     * Narrows the interface's List<T> return to MutableList<T>, which an override may do.
     */
    override fun <T> getItemList(
        referenceDataType: ReferenceDataType,
        activeOnly: Boolean
    ): MutableList<T> {
        TODO()
    }

    private var cachedReferenceData: ReferenceData? = null

}
