package com.belremex.cccone.app.net.interceptors

import java.io.IOException

/**
 * An IOException thrown from an interceptor, so OkHttp hands it to the caller of the request.
 */
class InterceptorException(message: String, cause: Throwable) : IOException(message, cause)
