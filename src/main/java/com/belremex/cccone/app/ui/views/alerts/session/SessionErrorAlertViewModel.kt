/*
 * Backs the session-error alert with the steps for recovering a session: reading the cached SSO
 * access token, refreshing the token, starting an interactive sign-in, authenticating with the
 * backend, and clearing the stored passcode and credentials. Refresh and sign-in run on background
 * dispatchers. An invalid refresh grant is turned into a sign-in attempt, so one call can end in
 * either a refreshed token or a newly signed-in one.
 */
package com.belremex.cccone.app.ui.views.alerts.session

import android.content.Context
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.passcode.PasscodeService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.services.sso.SSOError
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.belremex.framework.core.common.ui.ViewModel
import com.okta.authfoundation.credential.Token
import com.okta.webauthenticationui.WebAuthenticationClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionErrorAlertViewModel @Inject constructor(
    private val passcodeService: PasscodeService,
    private val authenticationService: AuthenticationService,
    val oktaService: IOktaService,
    @ForActivity private val context: Context,
    private val clientInfo: ClientInfo?,
    private val authRequestFactory: AuthenticationRequestFactory
) : ViewModel<Any>() {

    /**
     * Fixed alert strings: a title and subtitle for an expired session, and a separate title for
     * reconnecting.
     */
    companion object {
        const val SESSION_EXPIRED_TITLE = "Your session expired"
        const val SESSION_EXPIRED_SUBTITLE = "You'll need to log in again."
        const val RECONNECTING_TITLE = "Reconnecting to CCC ONE"
    }

    /**
     * Only reads the cache and never refreshes, so the result is null when no token is cached or
     * the cached token has no access token.
     */
    suspend fun getAccessTokenAsync(): String? {
        val token = oktaService.getCachedTokenAsync()

        return token?.accessToken
    }

    /**
     * Runs on the IO dispatcher. An invalid-grant SSOError returns the result of an interactive
     * sign-in, which is a token or null if the user cancels. Any other SSOError propagates to the
     * caller.
     */
    suspend fun refreshTokenAsync(): Token? {
        return withContext(Dispatchers.IO) {
            try {
                val token = oktaService.refreshTokenAsync()

                Tracer.traceInfo("Okta token was refreshed successfully during an invalid session")

                token
            } catch (ssoError: SSOError) {
                // An invalid grant means the refresh token is no longer usable, so the user signs in again
                if (ssoError.isInvalidGrant()) {
                    // The nested withContext moves the sign-in from the IO dispatcher to the
                    // Default dispatcher.
                    attemptSigninAsync()
                } else {
                    throw ssoError
                }
            }
        }
    }

    /**
     * Starts the sign-in flow with the activity-scoped context. A null result means the user
     * cancelled, and every other SSOError is rethrown.
     */
    suspend fun attemptSigninAsync(): Token? {
        return withContext(Dispatchers.Default) {
            try {
                oktaService.startSigninFlowAsync(context)
            } catch (ssoError: SSOError) {
                // Cancellation is detected only through the FlowCancelledException that the
                // SSOError wraps.
                if (ssoError.error is WebAuthenticationClient.FlowCancelledException) {
                    Tracer.traceInfo("Sign-in attempt was cancelled by user")

                    null
                } else {
                    throw ssoError
                }
            }
        }
    }

    @Throws(CCCUnauthorizedException::class)
    suspend fun authenticateUserAsync(token: Token): AuthenticationResponse? {
        return authenticationService.authenticateAsync(authRequestFactory.create())
    }

    /**
     * The && short-circuits, so cached credentials are cleared only if clearing the passcode
     * returned true. The result is true only when both calls succeed.
     */
    fun resetPin(): Boolean {
        return passcodeService.clearPasscode() && authenticationService.clearCachedCredentials()
    }
}
