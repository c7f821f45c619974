/*
 * Declares the estimating HTTP endpoints as Retrofit suspend calls. Every path starts with a
 * version segment that defaults to 1, and every call except openSession also puts into its path
 * the session id that openSession returned. Most calls carry an idempotencyToken query value,
 * which EstimatingService creates fresh for each request; closeSession and getWorkfileEvents send
 * none. The service checks for an open session before it calls any session-scoped endpoint here.
 */
package com.belremex.cccone.services.estimating

import com.belremex.cccone.domainobjects.estimating.CreateSessionRequest
import com.belremex.cccone.domainobjects.estimating.CreateSessionResponse
import com.belremex.cccone.domainobjects.estimating.EstimatingWorkFileAttachment
import com.belremex.cccone.domainobjects.estimating.SaveWorkfileResponse
import com.belremex.cccone.domainobjects.estimating.vehicle.UpdateSelectedVehicle
import com.belremex.cccone.domainobjects.estimating.vehicle.UpdateVehicleInformation
import com.belremex.cccone.domainobjects.estimating.vehicle.VehicleOptions
import com.belremex.cccone.domainobjects.vehicleOption.SaveVehicleOptionsRequest
import com.belremex.cccone.domainobjects.workfileEvent.WorkfileEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EstimatingApi {
    /**
     * Calls that return a plain body, such as this one and saveSession, throw Retrofit's
     * HttpException on a non-2xx status. Calls that return Response leave the status check to the
     * caller.
     */
    @POST("/estimating/v{versionNumber}/sessions")
    suspend fun openSession(
        @Path("versionNumber") versionNumber: Int = 1,
        @Query("idempotencyToken") uuid: String,
        @Body request: CreateSessionRequest,
    ): CreateSessionResponse

    /**
     * No idempotency token is sent here, and the session id comes before the final sessions
     * segment rather than after it.
     */
    @DELETE("/estimating/v{versionNumber}/{sessionId}/sessions")
    suspend fun closeSession(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
    ): Response<Unit>

    /**
     * overrideLock is sent as a query flag. The service sets it to true only after the user picks
     * Override at the lock prompt.
     */
    @POST("/estimating/v{versionNumber}/{sessionId}/save")
    suspend fun saveSession(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
        @Query("idempotencyToken") uuid: String,
        @Query("overrideLock") overrideLock: Boolean,
    ): SaveWorkfileResponse

    /**
     * The GET here and saveOptions below use the same path: the GET reads the inspected vehicle's
     * options and the PUT sends the chosen option and package lists.
     */
    @GET("/estimating/v{versionNumber}/{sessionId}/vehicles/inspected/options")
    suspend fun getVehicleOptions(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
        @Query("idempotencyToken") uuid: String,
    ): Response<VehicleOptions>

    @PUT("/estimating/v{versionNumber}/{sessionId}/vehicles/inspected/options")
    suspend fun saveOptions(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
        @Query("idempotencyToken") uuid: String,
        @Body request: SaveVehicleOptionsRequest,
    ): Response<Unit>

    @GET("/estimating/v{versionNumber}/{sessionId}/events")
    suspend fun getWorkfileEvents(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
    ): Response<List<WorkfileEvent>>

    @GET("/estimating/v{versionNumber}/{sessionId}/attachments")
    suspend fun getWorkfileAttachments(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
        @Query("idempotencyToken") uuid: String,
    ): Response<List<EstimatingWorkFileAttachment>>

    @PUT("/estimating/v{versionNumber}/{sessionId}/vehicles/inspected")
    suspend fun setInspectedVehicle(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
        @Query("idempotencyToken") uuid: String,
        @Body request: UpdateSelectedVehicle,
    ): Response<Unit>

    @PUT("/estimating/v{versionNumber}/{sessionId}/vehicles/inspected/information")
    suspend fun setVehicleInfo(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
        @Query("idempotencyToken") uuid: String,
        @Body request: UpdateVehicleInformation,
    ): Response<Unit>
}
