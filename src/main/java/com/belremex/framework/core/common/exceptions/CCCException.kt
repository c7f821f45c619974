package com.belremex.framework.core.common.exceptions

/**
 * The base class for exceptions.
 *
 * @param message The exception message; when null, the inner exception's (as Throwable(cause) does).
 * @param innerException An optional inner exception.
 */
open class CCCException @JvmOverloads constructor(message: String? = null, innerException: Throwable? = null) :
    Exception(message ?: innerException?.toString(), innerException)
