/*
 * Retrofit declaration of work-file search for one repair facility. searchAsync queries the
 * facility path, and searchAssignedAsync queries its /assigned path. Unlike the single work-file
 * API, both declare a non-null WorkfileSearchResults payload.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.WorkfileSearchResults
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface  WorkFileSearchRestApi {

    @GET("api/rfmobile/workfiles/{repairFacilityId}")
    suspend fun searchAsync(
        @Path("repairFacilityId") repairFacilityId: Int
    ): ApiResult<WorkfileSearchResults>

    @GET("api/rfmobile/workfiles/{repairFacilityId}/assigned")
    suspend fun searchAssignedAsync(
        @Path("repairFacilityId") repairFacilityId: Int
    ): ApiResult<WorkfileSearchResults>
}
