package com.belremex.cccone.services.authentication

import com.belremex.cccone.domainobjects.AuthenticationRequest
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.domainobjects.authentication.LogoutResponse
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException

interface AuthenticationService {
    /**
     * Declared for Java callers; Kotlin does not enforce checked exceptions.
     */
    @Throws(CCCUnauthorizedException::class)
    suspend fun authenticateAsync(authenticationRequest: AuthenticationRequest?): AuthenticationResponse?

    /**
     * Clears cached credentials from the system.  Note: This can fail if credential locking is not set.
     *
     * @return
     * True - If credentials were cleared.  False - If credentials failed to be cleared or there was no locking mechanism setup.
     */
    fun clearCachedCredentials(): Boolean
    /**
     * Ends the server session; unlike clearCachedCredentials this reports through the server
     * response.
     */
    suspend fun logoutAsync(): LogoutResponse
    val isAuthenticationRequired: Boolean
    fun didAuthenticateToday(): Boolean
    /**
     * Flags the current session as expired or clears that flag.
     */
    fun setSessionExpired(isExpired: Boolean)
}
