/*
 * Wraps diagnostics service failures as a CCCException, with a default message and an optional
 * cause.
 */
package com.belremex.cccone.diagnostics.service

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

class DiagnosticServiceError(
    message: String = "Unknown error",
    innerEx: Throwable? = null
) : CCCException(message, innerEx)
