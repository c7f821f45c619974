package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.Estimate
import com.belremex.framework.core.android.objectModel.IDisposable

/**
 * A single instance serves one workfile and shares one in-flight fetch among all concurrent
 * callers.
 */
interface IEstimateController : IDisposable {

    /**
     * Returns the current estimate that the controller currently
     * has a reference to.
     *
     * If the estimate has not been loaded or is in an error state
     * the value will be `null`
     */
    fun currentEstimate(): Estimate?

    /**
     * The current state of the controller.
     *
     * See [EstimateState] for for details
     */
    fun currentEstimateState() : EstimateState

    /**
     * Allows the calling context to attempt to re-fetch the estimate.
     *
     * Resetting the state does NOT guarantee a value will be received.
     * - This call forces a re-fetch.
     * - Resetting the instance will not cause any pending requests to be ignored
     *
     * @return false if the controller has been disposed.
     * @return true if the state has been re-established.
     */
    fun resetState() : Boolean

    /**
     * Asynchronously retrieves the Estimate
     *
     * if this controller has been disposed, the call **WILL NEVER RETURN**.
     *
     * if an instance has been disposed after having reported a failure (Error attached),
     * a new instance may be created and used.
     *
     * @see dispose
     * @see resetState
     * @see WorkfileError
     *
     */
    suspend fun getEstimate(): EstimateResult
}
