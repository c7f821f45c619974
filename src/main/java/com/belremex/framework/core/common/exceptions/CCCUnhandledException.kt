package com.belremex.framework.core.common.exceptions

/**
 * An unhandled exception that should ideally never happen. This exception can be thrown but is not caught.
 */
class CCCUnhandledException(message: String?, innerException: Throwable?) : CCCException(message, innerException)
