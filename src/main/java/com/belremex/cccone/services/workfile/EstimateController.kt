package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.Estimate
import com.belremex.framework.core.common.tools.singleThreadDispatcher
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Manages access to the [IWorkfileService] and serializes the responses to the concurrent request.
 *
 * All requests and responses to the [service] are executed on a single thread to prevent concurrent
 * access to internal object state.
 */
class EstimateController(
    private val workfileId: Long,
    private val service: IWorkfileService
) : IEstimateController, CoroutineScope {

    /**
     * Parent job for every fetch launched here; cancelling it in dispose stops fetches still in
     * flight.
     */
    override val coroutineContext: CoroutineContext = Job()

   /**
    * Every fetch and every continuation resume runs on this one thread, so handling results never
    * interleaves with another response.
    */
   private val controllerLogicContext: CoroutineContext = singleThreadDispatcher()

    private var disposed = AtomicBoolean(false)

    private var _state = AtomicReference<EstimateState>(EstimateState.NotLoaded)
    /**
     * Backing storage for property [state]
     */
    private var state: EstimateState
        get() = _state.get()
        set(value) = _state.set(value)

    private var _estimate = AtomicReference<Estimate?>()
    /**
     * Backing property for [estimate]. This is needed because the state only informs
     * if we have fetched by the individual requested items have not been queried
     */
    private var estimate: Estimate?
        get() = _estimate.get()
        set(value) = _estimate.set(value)

    /**
     * Pending requests awaiting the current estimate.
     * Each continuation represents the user's context awaiting the result
     */
    private val continuationQueue = ConcurrentLinkedQueue<CancellableContinuation<EstimateResult>>()

    override fun currentEstimate(): Estimate? {
        return estimate
    }

    override fun currentEstimateState(): EstimateState = state

    override fun resetState(): Boolean {
        state = EstimateState.NotLoaded
        return !isDisposed()
    }

    override suspend fun getEstimate(): EstimateResult {
        return coroutineScope {
            suspendCancellableCoroutine {
                // The state is read once, so a concurrent change cannot switch branches partway
                // through this when.
                when (val currentState = state) {
                    is EstimateState.Loaded -> {
                        /*
                         If we had loaded info, we will have the estimate
                         */
                        it.resume(EstimateResult(requireNotNull(estimate)))
                    }
                    is EstimateState.LoadedWithError -> {
                        /*
                         We have attempted to load this but encountered an error.
                         Do NOT retry.
                         */
                        it.resume(EstimateResult(error = currentState.error))
                    }
                    is EstimateState.NotLoaded -> {
                        /*
                        Append the request to the queue.
                        The execution point of retrieving the info from RTE will
                        notify them at the time of response
                        */
                        continuationQueue.add(it)

                        /*
                        Begin the process to fetch the data. Because the request
                        is enqueued first, we don't need to worry about synchronization
                        */
                        launch(controllerLogicContext) {
                            // Any exception from the service becomes an error result, so waiting
                            // callers are resumed instead of being left suspended.
                            val result = try {
                                service.getEstimateAsync(workfileId)
                            } catch (ex : Exception) {
                                EstimateResult(error = EstimateError.processError(ex))
                            }

                            //inform all awaiting
                            result.handleServiceResult().executeContinuations()
                        }
                    }
                }
            }
        }
    }

    /**
     * We need to handle specific error types here.
     * NoEstimate and TotalLoss errors move us into the error [state],
     * which requires a reset before the estimate is fetched again.
     *
     * Any other error leaves the [state] unchanged.
     *
     */
    private fun EstimateResult.handleServiceResult(): EstimateResult {
        // Both fields are read once; an error of type NoEstimate or TotalLoss returns early
        // without storing any estimate that came with it.
        val estimateResult = this.result
        val error = this.error
        if (error is WorkfileError) {
            //No Estimate/TotalLoss
            @Suppress("NON_EXHAUSTIVE_WHEN")
            when (error.type) {
                // Only these two types set LoadedWithError; any other error leaves the state
                // NotLoaded, so the next getEstimate call fetches again.
                EstimateErrorType.NoEstimate,
                EstimateErrorType.TotalLoss -> {
                    updateErrorState(error)
                    return this
                }
            }
        }

        //Always update if we have the estimate
        estimateResult?.let { updateEstimate(it) }
        return this
    }

    /**
     * Notifies all users who are currently awaiting during an outstanding request
     * that the request has completed/finished.
     */
    private fun EstimateResult.executeContinuations(): EstimateResult {

        // The filter builds a snapshot, so continuations added during this pass wait for the next
        // result instead of being resumed by this one.
        continuationQueue.filter {
            //Only allow those who are still waiting
            it.isActive
        }.forEach { result ->
            //Only those who are actually still waiting
            result.resume(this)

            //ACK completion
            continuationQueue.remove(result)
        }
        return this
    }

    /**
     * The estimate is stored before the state becomes Loaded, so a caller that sees Loaded finds a
     * non-null estimate.
     */
    private fun updateEstimate(estimate: Estimate) {
        this.estimate = estimate
        state = EstimateState.Loaded
    }

    /**
     * The previous estimate stays in place; only the state changes.
     */
    private fun updateErrorState(workfileEstimateError: EstimateError) {
        state = EstimateState.LoadedWithError(workfileEstimateError)
    }

    override fun isDisposed(): Boolean = disposed.get()

    /**
     * The check and the flag set are separate steps, so two concurrent calls can both run the
     * teardown.
     */
    override fun dispose() {
        if (isDisposed()) {
            return
        }

        // Queued continuations are cancelled, so waiting getEstimate calls end with a cancellation
        // after dispose.
        while (true) {
            continuationQueue.poll()?.cancel() ?: break
        }
        estimate = null
        controllerLogicContext.cancel()
        coroutineContext.cancel()

        // The flag is set only after teardown, so isDisposed stays false while it is running.
        disposed.getAndSet(true)
    }
}
