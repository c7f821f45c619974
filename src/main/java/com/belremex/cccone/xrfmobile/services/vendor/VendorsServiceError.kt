package com.belremex.cccone.xrfmobile.services.vendor

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

/**
 * A vendors service layer exception.
 *
 * @param message the exception description.
 * @param innerEx the inner exception.
 */
class VendorsServiceError(
    message: String = "Unknown error",
    innerEx: Throwable? = null
) : CCCException(message, innerEx)
