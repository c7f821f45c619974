package com.belremex.cccone.services.referenceData

import com.belremex.cccone.domainobjects.ReferenceData
import com.belremex.cccone.domainobjects.ReferenceDataRequest
import com.belremex.framework.core.common.objectmodel.ApiResult

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API for reference data service
 */
interface ReferenceDataRestApi {
    /**
     * Gets reference data
     */
    @POST("api/rfmobile/referenceData")
    suspend fun getReferenceDataAsync(@Body request: ReferenceDataRequest?): ApiResult<ReferenceData?>?
}
