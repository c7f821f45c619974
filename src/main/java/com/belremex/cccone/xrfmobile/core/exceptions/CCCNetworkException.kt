/*
 * Adds nothing to CCCException but its type; the cause must be an Exception.
 */
package com.belremex.cccone.xrfmobile.core.exceptions

open class CCCNetworkException(
        message: String,
        innerEx: Exception? = null
) : CCCException(message, innerEx)
