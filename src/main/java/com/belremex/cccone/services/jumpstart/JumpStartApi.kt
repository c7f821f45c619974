/*
 * Retrofit declarations for the three jumpstart steps of an estimating session, whose paths number
 * them in order as 1-begin, 2-continue and 3-process. Each call targets the session given by
 * sessionId under the API version in versionNumber, which defaults to 1, so a session "abc" begins
 * at /estimating/v1/abc/jumpstart-stp/1-begin.
 */
package com.belremex.cccone.services.jumpstart

import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateRequest
import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateResponse
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface JumpStartApi {

    /**
     * Begin is a GET with no body, while the two later steps are PUTs that send their request
     * object as the body.
     */
    @GET("/estimating/v{versionNumber}/{sessionId}/jumpstart-stp/1-begin")
    suspend fun beginJumpstart(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String
    ): JumpStartBeginResponse

    @PUT("/estimating/v{versionNumber}/{sessionId}/jumpstart-stp/2-continue")
    suspend fun getDisambiguationQuestions(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
        @Body request: DisambiguationRequest
    ): DisambiguationResponse

    @PUT("/estimating/v{versionNumber}/{sessionId}/jumpstart-stp/3-process")
    suspend fun buildEstimate(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("sessionId") sessionId: String,
        @Body request: BuildEstimateRequest
    ): BuildEstimateResponse

}
