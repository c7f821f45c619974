package com.belremex.cccone.services.jumpstart

import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import com.belremex.cccone.services.estimating.IEstimatingService

/**
 * Covers the three jumpstart steps: begin, then disambiguation questions, then building the
 * estimate. jumpStartBegin returns null without contacting the server when onBeforeJumpStartBegin
 * reports failure; buildEstimate returns true only once the built estimate has also been saved.
 */
interface IJumpStartService {

    /**
     * Returns the [IEstimatingService] used for retrieving EaaS data.
     */
    fun getEstimatingService(): IEstimatingService

    /**
     * Gets the current workfile as an ID-prefixed String.
     */
    fun workfileIdString(): String

    /**
     * Begins a new jumpstart project and fetches initial parts and damage data which will be returned via the response.
     */
    suspend fun jumpStartBegin(
        userId: Long,
        repairerId: Int,
        repairFacilityId: Int,
        vin: String,
        onBeforeJumpStartBegin: suspend () -> Boolean
    ): JumpStartBeginResponse?

    /**
     * Fetches generated questions based on user response
     */
    suspend fun getDisambiguationQuestions(
        request: DisambiguationRequest,
        vin: String
    ): DisambiguationResponse?

    suspend fun buildEstimate(request: BuildEstimateRequest): Boolean

}
