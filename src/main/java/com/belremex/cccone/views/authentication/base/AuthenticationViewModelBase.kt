/*
 * Runs the sign-in sequence behind the authentication screens: it gets an Okta SSO token by
 * signing in, reusing the cached token or refreshing it, and then calls the authentication service
 * and posts success on the event bus. Failures go through the error factory and are shown through
 * the Delegate, which a screen sets and onDispose clears. Several error kinds also sign the user
 * out of Okta when their dialog is dismissed. Both the direct and the refresh sign-in paths share
 * the isSigningIn flag, so only one interactive flow runs at a time.
 */
package com.belremex.cccone.views.authentication.base

import android.content.Context
import android.content.DialogInterface
import com.belremex.cccone.app.net.interceptors.ApiResultException
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.events.UserAuthenticatedEvent
import com.belremex.cccone.modules.authentication.AuthenticationError
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.modules.authentication.IAuthenticationErrorFactory
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.authentication.IdmDownException
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.services.sso.SSOError
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.security.UserCredential
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.objectmodel.ApiResult
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.core.common.tools.DateTimeUtil
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isIdmDownError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.core.common.tools.unwrapExceptionToTypes
import com.belremex.framework.core.common.ui.ViewModel
import com.google.gson.reflect.TypeToken
import com.okta.authfoundation.credential.Token
import com.okta.webauthenticationui.WebAuthenticationClient
import com.squareup.otto.Bus
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Provides authentication logic and error handling.
 */
open class AuthenticationViewModelBase(
    val authenticationService: AuthenticationService,
    val authenticationResponseProvider: AuthenticationResponseProvider,
    protected val authenticationErrorFactory: IAuthenticationErrorFactory,
    val eventBus: Bus,
    val clientInfo: ClientInfo,
    protected val oktaService: IOktaService,
    val authRequestFactory: AuthenticationRequestFactory,
    val context: Context
) : ViewModel<UserCredential>() {

    /**
     * The screen implements this: displayError shows a general failure, and displayLoginError
     * shows a message with an optional action to run on dismissal.
     */
    interface Delegate {
        fun displayError(error: Throwable)

        /**
         * Displays a login error message to the user.
         *
         * @param errorMessage The error message to display.
         * @param dismissListener Action to execute upon dismissal of the message dialog.
         */
        fun displayLoginError(errorMessage: String, dismissListener: DialogInterface.OnDismissListener? = null, customTitle: String = "")
    }

    /**
     * When true, authenticateAsync may return the stored response during an IDM outage, but only
     * if that response is less than 10 days old.
     */
    var useCachedCredentials = false
    var delegate: Delegate? = null
    /**
     * Set while an Okta flow is running and cleared in a finally block, so a failed or cancelled
     * flow still frees it.
     */
    private var isSigningIn = false

    /**
     * Displays SSO to the user using the Okta Login Flow.  Upon success,
     * the token is returned; null is returned if a sign-in is already running or was cancelled.
     */
    suspend fun startSSOSignInAsync(): Token? {
        // The whole flow, including the flag check, runs on Dispatchers.Default.
        return withContext(Dispatchers.Default) {
            // A second call made while a flow is running returns null at once; it does not wait
            // for the first flow's token.
            if (isSigningIn) {
                null
            } else {
                isSigningIn = true

                try {
                    // The service is initialized again before every interactive flow.
                    oktaService.initializeAsync()

                    try {
                        oktaService.startSigninFlowAsync(context)
                    } catch (error: SSOError) {
                        // Only user cancellation wrapped in SSOError becomes null; any other cause
                        // is rethrown to the caller.
                        when (error.error) {
                            is WebAuthenticationClient.FlowCancelledException -> {
                                Tracer.traceInfo("Sign-in attempt was cancelled by user")
                                null
                            }
                            else -> throw error
                        }
                    }
                } finally {
                    // Without this reset, a flow that threw would block every later sign-in.
                    isSigningIn = false
                }
            }
        }
    }

    /**
     * Authenticates user and handles errors.
     *
     * @return An [AuthenticationResponse].
     */
    suspend fun authenticateAsync(): AuthenticationResponse {
        return withContext(Dispatchers.IO) {

            try {
                val authenticationRequestData = authRequestFactory.create()
                // The !! turns a null response into an exception, which the catch below passes to
                // createError(exception).
                val authenticationResponse = authenticationService.authenticateAsync(authenticationRequestData)!!
                // Only the post is moved to the main thread, so subscribers receive the event
                // there while the network work stays on IO.
                withContext(Dispatchers.Main) {
                    eventBus.post(UserAuthenticatedEvent(authenticationResponse))
                }
                authenticationResponse
            } catch (exception: Exception) {

                // The failure may wrap an ApiResultException, so the cause chain is searched for
                // one. Its JSON body is then parsed into ApiResult, and the TypeToken keeps the
                // generic type for Gson.
                val apiResultException = exception.unwrapExceptionToTypes(ApiResultException::class.java) as? ApiResultException
                val apiResult = if (apiResultException != null) JsonSerializer<ApiResult<AuthenticationResponse>>().deserialize<ApiResult<AuthenticationResponse>>(apiResultException.apiResultJson, object : TypeToken<ApiResult<AuthenticationResponse>>() {}.type) else null

                // The cached-credential fallback is considered only for an unauthorized error
                // whose body could be parsed. Every other failure goes to the factory as the raw
                // exception.
                if (exception.isUnauthorizedError() && apiResult != null) {
                    val authenticationResponse = authenticationResponseProvider.authenticationResponse

                    // Cached credentials are only used while they are less than 10 days old.
                    val valid: Boolean? = authenticationResponse?.let {
                        // Example: a response created 9 days ago gives 9 < 10, so it is valid,
                        // while one created 10 days ago is not. With no stored response, valid
                        // stays null and the fallback is skipped.
                        DateTimeUtil.daysBetween(it.createDateTime, Date()) < 10
                    }

                    // All three conditions must hold: the flag is set, the result reports IDM
                    // down, and the stored response is recent.
                    if (useCachedCredentials && apiResult!!.isIdmDownError() && valid == true) {
                        // The exception is only traced, not thrown. The stored response becomes
                        // the result, and no UserAuthenticatedEvent is posted on this path.
                        val idmDownException = IdmDownException("Cached Credentials IDM Down.")
                        Tracer.traceError(idmDownException, "Unable to authenticate.  Utilizing non expired credentials to proceed.")
                        authenticationResponseProvider.authenticationResponse!!
                    } else {
                        // The error is built from the server's ApiResult rather than from the
                        // transport exception.
                        throw authenticationErrorFactory.createError(apiResult!!)
                    }
                } else {
                    throw authenticationErrorFactory.createError(exception)
                }
            }
        }
    }

    /**
     * Returns the user's Okta SSO token, signing in again or refreshing it when it is missing or expired.
     */
    suspend fun refreshTokenIfNecessaryAsync(): Token? {
        // A missing token leads to a full interactive sign-in. That sign-in can itself return null
        // if one is already running or the user cancels.
        val currentCachedToken = oktaService.getCachedTokenAsync()

        return if (currentCachedToken == null) {
            Tracer.traceInfo("Okta access token does not exist.  Will attempt to sign-in...")
            startSSOSignInAsync()
        } else {
            // The token is fetched a second time below rather than reusing currentCachedToken.
            val expired = oktaService.isTokenExpiredAsync()

            if (!expired) {
                Tracer.traceInfo("Okta access token is not expired.  Cached token will be used.")
                oktaService.getCachedTokenAsync()
            } else {
                Tracer.traceInfo("Okta access token is expired.  Will request a refresh token now...")

                try {
                    val refreshToken = oktaService.refreshTokenAsync()
                    Tracer.traceInfo("Okta token was refreshed successfully.")
                    refreshToken
                } catch (exception: SSOError) {
                    // An invalid grant means the refresh cannot succeed, so the user is sent
                    // through interactive sign-in. Other SSO errors, and any exception that is not
                    // an SSOError, reach the caller.
                    if (exception.isInvalidGrant()) {
                        startSSOSignInAsync()
                    } else {
                        throw exception
                    }
                }
            }
        }
    }

    /**
     * Called when the view model is being disposed.
     */
    override fun onDispose() {
        // Clearing the delegate first means handleLoginError shows nothing once disposal has
        // begun.
        delegate = null
        super.onDispose()
    }

    /**
     * Displays the authentication error through the [delegate].
     *
     * @param authError Authentication error
     */
    fun handleLoginError(authError: Exception) {
        // Without a delegate the error is dropped silently.
        delegate?.let { delegate ->
            when (authError) {
                is AuthenticationError.PasswordResetOrExpired -> {
                    // PasswordResetOrExpired, Idm, Oam, InvalidRFUserError, InvalidRoleError,
                    // UserAccountInactiveError and FeatureCodeMissingError sign the user out of
                    // Okta on dismissal. Empty username or password and Generic401 only show the
                    // message.
                    delegate.displayLoginError(authError.toString(), DialogInterface.OnDismissListener { autoSignoutUserAsync() })
                }
                is AuthenticationError.EmptyUsername -> {
                    delegate.displayLoginError(authError.toString())
                }
                is AuthenticationError.EmptyPassword -> {
                    delegate.displayLoginError(authError.toString())
                }
                is AuthenticationError.Idm -> {
                    // Idm and Oam show their errorMessage field rather than toString().
                    delegate.displayLoginError(authError.errorMessage, DialogInterface.OnDismissListener { autoSignoutUserAsync() })
                }
                is AuthenticationError.Oam -> {
                    delegate.displayLoginError(authError.errorMessage, DialogInterface.OnDismissListener { autoSignoutUserAsync() })
                }
                is AuthenticationError.Generic401 -> {
                    delegate.displayLoginError(authError.errorMessage)
                }
                is AuthenticationError.Generic -> {
                    // Generic goes to displayError with the wrapped throwable, not to the
                    // login-error dialog.
                    delegate.displayError(authError.error)
                }
                is AuthenticationError.InvalidRFUserError -> {
                    delegate.displayLoginError(authError.toString(), DialogInterface.OnDismissListener { autoSignoutUserAsync() })
                }
                is AuthenticationError.InvalidRoleError -> {
                    delegate.displayLoginError(authError.toString(), DialogInterface.OnDismissListener { autoSignoutUserAsync() })
                }
                is AuthenticationError.UserAccountInactiveError -> {
                    delegate.displayLoginError(authError.toString(), DialogInterface.OnDismissListener { autoSignoutUserAsync() })
                }
                is AuthenticationError.FeatureCodeMissingError -> {
                    delegate.displayLoginError(authError.toString(), DialogInterface.OnDismissListener { autoSignoutUserAsync() })
                }
                else -> {
                    // Any other exception shows its localized message without signing out.
                    delegate.displayLoginError(authError.localizedMessage)
                }
            }
        }
    }

    /**
     * After an invalid authentication response is received, user must be signed out from Okta SSO
     * so that a new token can be retrieved.
     */
    private fun autoSignoutUserAsync() {
        // This is launched in CoroutineApplicationScope, so the dismiss listener returns at once.
        // A sign-out failure is only traced, and the user stays signed in to Okta.
        CoroutineApplicationScope.defaultThreadScope.launch {
            try {
                oktaService.signoutAsync(context)
            } catch (ex: Exception) {
                Tracer.traceError(ex, "Failed to start OKTA signout flow from authentication error.   User needs to logout of Okta in order to proceed.")
            }
        }
    }
}
