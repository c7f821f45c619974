/*
 * Error type raised by the model access token service, optionally carrying an underlying cause.
 */
package com.belremex.cccone.xrfmobile.services.keyVault

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

class ModelAccessTokenServiceError(message: String, innerEx: Throwable? = null) : CCCException(message = message, innerEx = innerEx)
