/*
 * Final CCCException subtype that takes a cause argument, which may be null.
 */
package com.belremex.cccone.xrfmobile.core.exceptions

class CCCUnhandledException(
        message: String,
        innerException: Throwable?
) : CCCException(message, innerException)
