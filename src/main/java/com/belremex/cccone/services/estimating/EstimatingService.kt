package com.belremex.cccone.services.estimating

import retrofit2.HttpException

/**
 * Reads the error body of an HttpException. The body can be read only once, and any other
 * exception yields null.
 */
fun Exception.getHttpErrorBody(): String? {
    if (this is HttpException) {
        return this.response()?.errorBody()?.string()
    }
    return null
}
