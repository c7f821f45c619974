/*
 * HTTP 401 exception with a fixed message; reason defaults to REASON_GENERIC_UNAUTHORIZED, though
 * any string is accepted. A cause is required.
 */
package com.belremex.cccone.xrfmobile.core.exceptions

class InvalidSessionException(
        val reason: String = REASON_GENERIC_UNAUTHORIZED,
        innerEx: Exception
) : CCCHttpException("Invalid Session.", 401, innerEx) {

    companion object {
        const val REASON_GENERIC_UNAUTHORIZED = "generic_unauthorized"
        const val REASON_OKTA_TOKEN_EXPIRED = "okta_token_expired"
        const val REASON_OKTA_TOKEN_INVALID = "okta_token_invalid"
    }
}
