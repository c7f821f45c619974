/*
 * Declares a Retrofit endpoint that posts a worker photo upsert request as JSON and returns the
 * server's ApiResult.
 */
package com.belremex.cccone.services.user_profile_service

import com.belremex.cccone.domainobjects.ServiceWriterPhotoUpsertRequest
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UpdatePhotoRestApi {
    /**
     * The relative path resolves against the Retrofit base URL.
     */
    @POST("api/rfmobile/worker/updatePhoto")
    @Headers("Content-Type: application/json")
    suspend fun upsertImageAsync(@Body request: ServiceWriterPhotoUpsertRequest)
            : ApiResult<Any>
}
