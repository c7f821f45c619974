package com.belremex.cccone.domainobjects

/** A work file together with its lock state.
 * ```
 * isLocked : Boolean
 * lockInformation : LockInformation
 * workFile: WorkFile
 * ```
 */
class WorkfileWithLockResponse {
    /**
     * Null when no lock details were supplied; isLocked defaults to false.
     */
    var lockInformation: LockInformation? = null
    var isLocked = false
    var workFile: WorkFile? = null
}
