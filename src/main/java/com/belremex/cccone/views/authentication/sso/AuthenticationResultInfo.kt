/*
 * Bundles an Okta credential Token with its AuthenticationResponse so both travel together.
 */
package com.belremex.cccone.views.authentication.sso

import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.okta.authfoundation.credential.Token

class AuthenticationResultInfo(
    val token: Token,
    val authenticationResponse: AuthenticationResponse,
)
