package com.belremex.framework.core.common.exceptions

/**
 * The base class for exceptions.
 *
 * @param message The exception message.
 * @param innerException An optional inner exception.
 */
open class CCCException @JvmOverloads constructor(message: String? = null, innerException: Throwable? = null) :
    Exception(message, innerException)
