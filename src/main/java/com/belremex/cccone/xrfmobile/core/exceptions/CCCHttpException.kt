/*
 * Adds an HTTP status code to CCCException; the cause must be an Exception.
 */
package com.belremex.cccone.xrfmobile.core.exceptions

open class CCCHttpException(
    message: String,
    val httpStatusCode: Int,
    innerEx: Exception? = null
) : CCCException(message, innerEx)
