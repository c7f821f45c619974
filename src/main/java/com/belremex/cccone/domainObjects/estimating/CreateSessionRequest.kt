/*
 * Immutable value holder whose four ids may be null; callers may omit estimator, payload and
 * overrideLock, which default to null, null and false.
 */
package com.belremex.cccone.domainobjects.estimating

data class CreateSessionRequest(
        val estimateUnitType: String,
        val userId: Long?,
        val repairFacilityId: Int?,
        val repairerId: Int?,
        val payloadSource: String,
        val workfileId: Long?,
        val estimator: Estimator? = null,
        val payload: String? = null,
        val overrideLock: Boolean = false
)
