package com.belremex.cccone.services.sso

import android.content.Context
import com.okta.authfoundation.credential.Token

interface IOktaService {

    /**
     * Synchronous, unlike the other members, so callers can check it without a coroutine.
     */
    fun isSSOEnabled(): Boolean

    /**
     * Returns true if the cached token is expired/expiring
     */
    suspend fun isTokenExpiredAsync(): Boolean

    /**
     * Gets stored token
     */
    suspend fun getCachedTokenAsync(): Token?

    /**
     * Retrieves token payload for signed-in user
     */
    suspend fun refreshTokenAsync(): Token

    /**
     * Start initial sign-in flow with Okta.
     */
    suspend fun startSigninFlowAsync(context: Context): Token?

    /**
     * Sign-out of Okta
     */
    suspend fun signoutAsync(context: Context): Boolean

    /**
     * Suspends, so it must be called from a coroutine before the token and sign-in members are
     * used.
     */
    suspend fun initializeAsync()

    /**
     * Suspends like the other lifecycle calls. A nullable return is declared only for
     * startSigninFlowAsync.
     */
    suspend fun clearAsync()
}
