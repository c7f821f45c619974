package com.belremex.cccone.services.workfile

/**
 * Only LoadedWithError stores an error; Loaded depends on the controller holding a non-null
 * estimate.
 */
sealed class EstimateState {
    /**
     * The [Estimate] has not been retrieved yet, so we don't know any information
     */
    object NotLoaded : EstimateState()

    /**
     * The [Estimate] has been fully retrieved. All calls that are waiting will
     * receive a single successful result of the Estimate
     */
    object Loaded : EstimateState()

    /**
     * The [Estimate] attempted to be retrieved. It is unavailable due to some error.
      Do not attempt to fetch again.
     */
    data class LoadedWithError(val error: EstimateError) : EstimateState()
}
