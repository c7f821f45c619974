package com.belremex.cccone.app.async

/**
 * Result for any coroutine or kotlin function.
 */
interface IResult<T> {
    /**
     * The result with errors as nullable where result can produce errors.
     */
    val result : T?

    /**
     * The thrown error.
     */
    val error : Throwable?
}
