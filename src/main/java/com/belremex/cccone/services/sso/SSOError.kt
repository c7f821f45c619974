/*
 * Wraps an SSO failure and its optional cause, and can tell whether that cause is an invalid_grant
 * rejection.
 */
package com.belremex.cccone.services.sso

import com.okta.authfoundation.client.OidcClientResult

open class SSOError(val error: Throwable?, message:String): Exception(message, error) {

    fun isInvalidGrant(): Boolean {
        // A null cause or one that is not an HTTP response error fails the type check, so the
        // result is false.
        return error is OidcClientResult.Error.HttpResponseException &&
                error.responseCode == 400 &&
                error.error == "invalid_grant"
    }
}
