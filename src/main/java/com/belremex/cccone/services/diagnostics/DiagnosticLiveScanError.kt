/*
 * Base live scan exception that can carry a DiagnosticLiveScanErrorObject along with the message
 * and cause.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanErrorObject
import com.belremex.framework.core.common.exceptions.CCCException

/**
 * The class is open so it can be subclassed. errorObject and innerError default to null, so a
 * message alone is enough.
 */
open class DiagnosticLiveScanError(
    message: String,
    val errorObject: DiagnosticLiveScanErrorObject? = null,
    innerError: Throwable? = null): CCCException(message, innerError)
