package com.belremex.cccone.services.workfile

/**
Common error types used across all estimate operations
 */
enum class EstimateErrorType : WorkfileErrorType {
    /**
     * Errors of this type do not change the controller state, so the estimate can be fetched
     * again.
     */
    Generic,
    NoEstimate,
    TotalLoss
}
