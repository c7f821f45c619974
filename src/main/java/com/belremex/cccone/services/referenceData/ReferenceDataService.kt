/*
 * Contract for reference data: a synchronous cache lookup that may return null, an async fetch by
 * repairer and facility, and typed item lists.
 */
package com.belremex.cccone.services.referenceData

import com.belremex.cccone.domainobjects.ReferenceData
import com.belremex.cccone.domainobjects.ReferenceDataType

interface ReferenceDataService {
    fun getCachedReferenceData(): ReferenceData?
    suspend fun getAllReferenceDataAsync(repairerId: Int, repairFacilityID: Int): ReferenceData
    fun <T> getItemList(referenceDataType: ReferenceDataType, activeOnly: Boolean) : List<T>

}
