/*
 * Declares the suspend-based contract for working with an estimating workfile session. It covers
 * opening and closing the session, writing vehicle details and options into it, running the
 * jump-start and build-sheet flows, reading options, attachments and events back, and saving.
 * Several reads declare nullable results, so callers must handle null.
 */
package com.belremex.cccone.services.estimating

import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.estimating.EstimatingWorkFileAttachment
import com.belremex.cccone.domainobjects.estimating.vehicle.TryApplyBuildSheetResult
import com.belremex.cccone.domainobjects.estimating.vehicle.VehicleOptions
import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateRequest
import com.belremex.cccone.domainobjects.jumpstart.BuildEstimateResponse
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationRequest
import com.belremex.cccone.domainobjects.jumpstart.DisambiguationResponse
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.workfileEvent.WorkfileEvent

interface IEstimatingService {

    val isSessionOpen: Boolean
    val sessionManager: EstimatingSessionManager

    /**
     * Begins a jump-start request for a vehicle.
     */
    suspend fun beginJumpStart(): JumpStartBeginResponse?

    suspend fun buildEstimate(request: BuildEstimateRequest): BuildEstimateResponse
    /**
     * Takes the VIN as well as the request object. The result is nullable, unlike buildEstimate's.
     */
    suspend fun getDisambiguationQuestions(request: DisambiguationRequest, vin: String): DisambiguationResponse?

    suspend fun tryApplyBuildSheet(): TryApplyBuildSheetResult

    suspend fun openSession()

    /**
     * This overload takes flags for accepting a non-native workfile and for handling a workfile
     * lock error. The parameterless overload leaves those choices to the implementation.
     */
    suspend fun openSession(allowNonNativeWorkfile: Boolean, handleWorkfileLockError: Boolean)

    suspend fun setVehicleOptions(options: List<String>, packages: List<String>)

    suspend fun setVehicleInfo(vehicle: Vehicle)

    suspend fun setInspectedVehicle(vehicle: StandardVehicle)

    /**
     * Closes the current underlying workfile session.
     */
    suspend fun closeSession()

    suspend fun getVehicleOptions(): VehicleOptions?

    suspend fun getWorkfileAttachments(): List<EstimatingWorkFileAttachment>?

    suspend fun getWorkfileEvents(): List<WorkfileEvent>?

    suspend fun saveSession(overrideLock: Boolean): Long?
}
