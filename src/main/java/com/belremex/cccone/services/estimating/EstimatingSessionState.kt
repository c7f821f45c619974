/*
 * Immutable snapshot of one session, which the manager replaces through copy.
 */
package com.belremex.cccone.services.estimating

data class EstimatingSessionState(
    val workfileId: Long,
    val sessionId: String,
    val isSessionOpen: Boolean,
    val isDirty: Boolean
)
