package com.belremex.cccone.app.async

/**
 * Reauth aware callback coroutine result.
 * @param isUnauthed If Unauthorized error was passed.
 */
data class ReauthResult<T>(
    override val result: T? = null,
    override val error: Throwable? = null,
    val isUnauthed: Boolean = false
) : IResult<T>
