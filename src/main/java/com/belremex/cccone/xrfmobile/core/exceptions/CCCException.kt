/*
 * Base of this exception hierarchy, passing message and optional cause to Exception.
 */
package com.belremex.cccone.xrfmobile.core.exceptions

open class CCCException(
        message: String,
        innerEx: Throwable? = null
) : Exception(message, innerEx)
