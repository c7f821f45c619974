/*
 * Adapts an IEstimatingService to the IEaasService interface for a single workfile. The workfile
 * id is fixed at construction and is used to look up the session id.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.xrfmobile.services.estimating.IEaasService

internal class EaasServiceWrapper : IEaasService {

    val wrappedValue : IEstimatingService
    val workfileId : Long

    constructor(wrappedValue: IEstimatingService, workfileId: Long) {
        this.wrappedValue = wrappedValue;
        this.workfileId = workfileId;
    }

    /**
     * May return null. The id is looked up through the wrapped service's session manager, keyed by
     * the stored workfileId.
     */
    override suspend fun getSessionId(): String? {
        return this.wrappedValue.sessionManager.getSessionID(workfileId);
    }

    /**
     * Reads the wrapped flag on each call, so the result follows the current session state.
     */
    override suspend fun isSessionOpen(): Boolean {
        return this.wrappedValue.isSessionOpen;
    }

    override suspend fun openSession(repairFacilityId: Int, overrideLock: Boolean) {
        return this.wrappedValue.openSession(true, overrideLock)
    }

    override suspend fun closeSession() {
        return this.wrappedValue.closeSession()
    }

    /**
     * Returns the Long produced by the wrapped save; a null result throws.
     */
    override suspend fun saveSession(overrideLock: Boolean): Long {
        return this.wrappedValue.saveSession(overrideLock)!!
    }
}
