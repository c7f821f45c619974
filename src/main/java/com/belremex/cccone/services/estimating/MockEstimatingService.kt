/*
 * Provides a do-nothing implementation of IEstimatingService. No call touches a workfile or the
 * network: state-changing methods return at once, and each query returns a fixed value, mostly
 * null. It reports the session as closed. Its session manager is built on a new Bus instance
 * created here rather than on one passed in.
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
import com.squareup.otto.Bus

class MockEstimatingService : IEstimatingService  {
    /**
     * Fixed at false, and no method here changes it, so callers always see the session as closed.
     */
    override val isSessionOpen: Boolean = false
    override val sessionManager: EstimatingSessionManager = EstimatingSessionManager(Bus())

    override suspend fun beginJumpStart(): JumpStartBeginResponse? {
        return null
    }

    override suspend fun buildEstimate(request: BuildEstimateRequest): BuildEstimateResponse {
        // Unlike most queries here this returns a non-null response, because the interface
        // requires one.
        return BuildEstimateResponse(true)
    }

    /**
     * Narrows the interface's nullable return to non-null and hands back a default-constructed
     * response.
     */
    override suspend fun getDisambiguationQuestions(request: DisambiguationRequest, vin: String): DisambiguationResponse {
        return DisambiguationResponse()
    }

    override suspend fun tryApplyBuildSheet(): TryApplyBuildSheetResult {
        // Must be non-null by the interface. It is built with false for both boolean arguments and
        // null for the rest.
        return TryApplyBuildSheetResult(false, null, null, null, false)
    }

    /**
     * Both overloads ignore their arguments and open nothing, which matches isSessionOpen staying
     * false.
     */
    override suspend fun openSession() {
    }

    override suspend fun openSession(allowNonNativeWorkfile: Boolean, handleWorkfileLockError: Boolean) {
    }

    override suspend fun setVehicleOptions(options: List<String>, packages: List<String>) {
    }

    override suspend fun setVehicleInfo(vehicle: Vehicle) {
    }

    override suspend fun setInspectedVehicle(vehicle: StandardVehicle) {
    }

    override suspend fun closeSession() {
    }

    override suspend fun getVehicleOptions(): VehicleOptions? {
        return null
    }

    override suspend fun getWorkfileAttachments(): List<EstimatingWorkFileAttachment>? {
        return null
    }

    override suspend fun getWorkfileEvents(): List<WorkfileEvent>? {
        return null
    }

    /**
     * Saves nothing and returns null, so callers always take the null path of the result.
     */
    override suspend fun saveSession(overrideLock: Boolean): Long? {
        return null
    }
}
