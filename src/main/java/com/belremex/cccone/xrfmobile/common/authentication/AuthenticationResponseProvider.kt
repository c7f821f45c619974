/*
 * Holds an authentication response that callers can replace after creation.
 */
package com.belremex.cccone.xrfmobile.common.authentication

import com.belremex.cccone.domainObjects.rfcloud.authentication.AuthenticationResponse

class AuthenticationResponseProvider(
    var authenticationResponse: AuthenticationResponse,
)
