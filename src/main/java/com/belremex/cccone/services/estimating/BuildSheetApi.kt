/*
 * Retrofit call that applies a build sheet to a session's inspected vehicle. The version path
 * segment defaults to 1, and the caller supplies the idempotency token.
 */
package com.belremex.cccone.services.estimating

import com.belremex.cccone.domainobjects.estimating.vehicle.TryApplyBuildSheetResult
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BuildSheetApi {
    @POST("/estimating/v{versionNumber}/{sessionId}/vehicles/inspected/apply-buildsheet")
    suspend fun tryApplyBuildSheet(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
        @Query("idempotencyToken") uuid: String
    ) : TryApplyBuildSheetResult
}
