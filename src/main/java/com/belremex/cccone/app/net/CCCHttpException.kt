package com.belremex.cccone.app.net

import com.belremex.framework.core.common.exceptions.CCCException

/**
 * CCCHttpException represents an exception with an associated HTTP status code.
 */
class CCCHttpException(
    /**
     * Gets the HTTP status code associated with the error.
     */
    val httpStatusCode: Int,
    errorMessage: String,
    innerError: Throwable? = null
) : CCCException(errorMessage, innerError)
