/*
 * Declares workfile search for one repair facility: searchAsync runs the search, and the other
 * calls read, look up by workfile id or update a vehicle in results held per facility.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.domainobjects.WorkfileSearchResults
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException

interface IWorkfileSearchService {
    /**
     * A null result means there is nothing to return for that facility.
     */
    fun getCachedSearchResults(repairFacilityId: Int): WorkfileSearchResults?
    fun getCachedSearchResultWithId(repairFacilityId: Int, workfileId: Long): WorkfileSearchResult?

    @Throws(CCCBusinessLogicException::class)
    suspend fun searchAsync(repairFacilityId: Int): WorkfileSearchResults?

    fun updateCachedSearchResultWithIdAndVehicle(repairFacilityId: Int,
                                                 workfileId: Long,
                                                 vehicle: Vehicle)
}
