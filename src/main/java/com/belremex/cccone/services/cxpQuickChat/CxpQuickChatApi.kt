/*
 * Declares a suspending Retrofit request that fetches a quick-chat link for one carrier and claim,
 * sending user, session, shop and name details as query parameters.
 */
package com.belremex.cccone.services.cxpQuickChat

import com.belremex.cccone.domainobjects.CxpQuickChatResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CxpQuickChatApi {
    /**
     * Callers that omit them get version 1 in the path and appId 5.
     */
    @GET("api/qc/v{versionNumber}/chat/{carrierCode}/{claimNumber}")
    suspend fun getCxpQuickChatLinkAsync(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("carrierCode") carrierCode: String,
        @Path("claimNumber") claimNumber: String,
        @Query("user") user: String,
        @Query("session") session: String,
        @Query("appId") appId: Int = 5,
        @Query("sn") sn: String,
        @Query("name") name: String,
    ): CxpQuickChatResponse
}
