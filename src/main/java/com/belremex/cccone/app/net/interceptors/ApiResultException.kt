package com.belremex.cccone.app.net.interceptors

import java.io.IOException

/**
 * Raised when the server answers with an error ApiResult; carries the body so callers can read it.
 */
class ApiResultException(
    val apiResultJson: String,
    cause: Throwable? = null
) : IOException("Server returned an error result", cause)
