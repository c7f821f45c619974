/*
 * Retrofit endpoints for worker info: a GET keyed by the repair facility ID in the path, and a PUT
 * that sends the whole Worker as the body.
 */
package com.belremex.cccone.services.worker

import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface WorkerRestAPI {
    @GET("api/rfmobile/worker/{repairFacilityID}")
    suspend fun getWorkerInfo(@Path("repairFacilityID") repairFacilityID: Int): ApiResult<Worker>

    @PUT("api/rfmobile/worker")
    suspend fun updateWorkerInfo(@Body request: Worker): ApiResult<Any>
}
