package com.belremex.cccone.domainobjects.estimating

/**
 * sessionId is nullable, so callers must handle a missing session identifier.
 */
data class CreateSessionResponse(
        /**
         * Unique session identifier reported from the Estimating Service
         * */
        val sessionId: String?
)
