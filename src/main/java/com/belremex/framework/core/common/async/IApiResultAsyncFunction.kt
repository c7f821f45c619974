package com.belremex.framework.core.common.async

/**
 * Represents an async function that performs some operation when it completes.
 */
interface IApiResultAsyncFunction<TInput, TOutput> : AsyncFunction<TInput, TOutput> {
    /**
     * Called instead of a result when the operation fails, with the thrown error.
     */
    fun onFailure(error: Throwable)
}
