/*
 * A network failure that also carries the HTTP status code received.
 */
package com.belremex.framework.core.android.net

class CCCHttpException(message: String, val httpStatusCode: Int, innerEx: Exception? = null)
    : CCCNetworkException(message, innerEx)
