/*
 * Declares suspending calls that open, save and close a session and report its id and whether it
 * is open.
 */
package com.belremex.cccone.xrfmobile.services.estimating

interface IEaasService {
    suspend fun openSession(repairFacilityId: Int, overrideLock: Boolean)
    suspend fun saveSession(overrideLock: Boolean): Long
    suspend fun closeSession()
    suspend fun getSessionId(): String?
    suspend fun isSessionOpen(): Boolean
}
