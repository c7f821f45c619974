package com.belremex.cccone.xrfmobile.services.location

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

/**
 * Exception thrown when geolocation operations fail
 */
class GeoLocationException(message: String, cause: Throwable? = null) : CCCException(message, cause)
