/*
 * Suspending search of workfiles for one repair facility, optionally answered from a cache.
 */
package com.belremex.cccone.xrfmobile.common.services

import com.belremex.cccone.domainObjects.rfcloud.workfileSearch.WorkfileSearchResult

interface IWorkfileSearchService {
    suspend fun search(repairFacilityId: Int, useCache: Boolean): List<WorkfileSearchResult>
}
