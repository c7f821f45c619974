package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.AspDotNetServiceError
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.PartsServiceDetailErrorResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.PartsServiceErrorResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.PartsServiceFaultResponse
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

/**
 * Error raised when a parts service call fails.
 */
class PartsServiceError(
    message: String = "Unknown error",
    val errors: PartsServiceErrorResponse? = null,
    val detailErrors: PartsServiceDetailErrorResponse? = null,
    val fault: PartsServiceFaultResponse? = null,
    val aspDotNetError: AspDotNetServiceError? = null,
    innerEx: Throwable? = null
) : CCCException(message, innerEx)
