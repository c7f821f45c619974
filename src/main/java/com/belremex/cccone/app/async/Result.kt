package com.belremex.cccone.app.async

/**
 * Result for any coroutine or kotlin function.
 */
data class Result<T>(
    override val result: T? = null,
    override val error: Throwable? = null
): IResult<T>
