/*
 * Retrofit declaration of the work-file endpoints. Each suspend method is one HTTP call under
 * api/rfmobile/workfile, with path segments filled from @Path arguments and request objects sent
 * as @Body. Reads use GET, while creation and every update use POST. Results arrive wrapped in
 * ApiResult, and almost every payload type is nullable. Callers must therefore handle both a
 * failed ApiResult and a successful one with no body.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.OpportunityCreateRequest
import com.belremex.cccone.domainobjects.Parts
import com.belremex.cccone.domainobjects.RepairPhaseUpdateRequest
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemUpdateRequest
import com.belremex.cccone.domainobjects.WorkOrder
import com.belremex.cccone.domainobjects.WorkOrderDetails
import com.belremex.cccone.domainobjects.WorkfileUpdateRequest
import com.belremex.cccone.domainobjects.WorkfileWithLockResponse
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WorkFileRestApi {
    @GET("api/rfmobile/workfile/{workFileId}")
    suspend fun getWorkFileAsync(
        @Path("workFileId") workFileId: Long
    ): ApiResult<WorkFile?>

    @GET("api/rfmobile/workfile/{workFileId}/estimate")
    suspend fun getEstimateAsync(
        @Path("workFileId") workFileId: Long
    ): ApiResult<Estimate?>

    @GET("api/rfmobile/workfile/{workFileId}/partstatus")
    suspend fun getPartsAsync(
        @Path("workFileId") workFileId: Long
    ): ApiResult<Parts?>

    /**
     * Posts to the collection path with no id, so the new work file's identity is only known from
     * the returned WorkFile.
     */
    @POST("api/rfmobile/workfile")
    suspend fun createOpportunityAsync(
        @Body request: OpportunityCreateRequest?
    ): ApiResult<WorkFile?>

    /**
     * Both the list and its entries are nullable, so callers must handle a missing list as well as
     * null elements inside it.
     */
    @GET("api/rfmobile/workfile/{workFileId}/workorders")
    suspend fun getWorkOrdersAsync(
        @Path("workFileId") workFileId: Long
    ): ApiResult<List<WorkOrder?>?>

    /**
     * The two path segments are independent: laborAssignmentId picks one work order inside the
     * work file named by workFileId.
     */
    @GET("api/rfmobile/workfile/{workFileId}/workorder/{laborAssignmentId}")
    suspend fun getWorkOrdersDetailAsync(
        @Path("workFileId") workFileId: Long,
        @Path("laborAssignmentId") laborAssignmentId: Long
    ): ApiResult<WorkOrderDetails?>

    /**
     * Returns a WorkfileWithLockResponse rather than the bare WorkFile that update2 returns.
     */
    @POST("api/rfmobile/workfile/updateWithLock")
    suspend fun updateWorkFileWithLockAsync(
        @Body request: WorkfileUpdateRequest?
    ): ApiResult<WorkfileWithLockResponse?>

    /**
     * Sends the whole WorkFile as the body instead of a dedicated request object.
     */
    @POST("api/rfmobile/workfile/update2")
    suspend fun updateWorkFileAsync(
        @Body workFile: WorkFile?
    ): ApiResult<WorkFile?>

    @POST("api/rfmobile/workfile/updateSopItem")
    suspend fun updateSopItemAsync(
        @Body request: WorkFileSopItemUpdateRequest?
    ): ApiResult<WorkFileSopItem?>

    @POST("api/rfmobile/workfile/phase")
    suspend fun updateRepairPhaseAsync(
        @Body request: RepairPhaseUpdateRequest?
    ): ApiResult<WorkFile?>
}
