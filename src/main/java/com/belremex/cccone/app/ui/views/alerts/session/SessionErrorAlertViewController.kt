/*
 * Shows a session-error alert that tries to sign the user back in in the background, then either
 * closes itself or switches to an expired-session message. run() replaces the error image with a
 * loading animation and "Reconnecting" text, then launches tryAuthenticateAsync on the IO scope.
 * That method picks a token (the cached one, a new sign-in or a refresh), authenticates with it,
 * and passes the response to a WaitUntilFunction callback on the main thread. A non-null response
 * dismisses the alert and posts UserReauthenticatedEvent. A null response or any exception calls
 * showSessionExpired, which sets the flag dismiss() reads to reset the PIN and route to the
 * startup screen. viewModel and navigator are lateinit injections and must be assigned before
 * run().
 */
package com.belremex.cccone.app.ui.views.alerts.session

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.app.async.WaitUntilFunction
import com.belremex.cccone.app.startup.AppStartupActivity
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertView
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.events.UserReauthenticatedEvent
import com.belremex.cccone.xrfmobile.common.exceptions.getFirstExceptionOfType
import com.belremex.cccone.xrfmobile.core.exceptions.InvalidSessionException
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.belremex.framework.ui.LoadingCloudView
import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.UINavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionErrorAlertViewController(
    activity: Activity,
    view: ErrorAlertView,
    appDialog: ApplicationDialog
) : ErrorAlertViewController(activity, view, appDialog) {

    /**
     * The error that triggered the alert, searched for InvalidSessionException and
     * CCCUnauthorizedException to find a session-error reason; when it is null, only the token's
     * own expiry decides whether to refresh.
     */
    var invalidSessionError: Throwable? = null

    @Inject
    lateinit var viewModel: SessionErrorAlertViewModel

    @Inject
    lateinit var navigator: UINavigator

    private var _loadingCloudView: LoadingCloudView? = null
    /**
     * Set only by showSessionExpired; dismiss() reads it to decide whether to leave for the login
     * flow.
     */
    private var _shouldNavigateToAuthentication = false

    init {
        // The alert must stay up while reconnecting; showSessionExpired starts the auto-dismiss
        // timer itself once the outcome is known.
        shouldAutoDismiss = false
    }

    override fun run() {
        super.run()

        val loadingCloudView = LoadingCloudView(context).also { _loadingCloudView = it }
        val loadingCloudViewColor = ContextCompat.getColor(context, R.color.white)
        loadingCloudView.setLoadingCirclesColor(loadingCloudViewColor)
        view.loadingImageContainer.addView(loadingCloudView)
        view.loadingImageContainer.visibility = View.VISIBLE
        view.imageView.visibility = View.GONE
        view.titleTextView.text = "Reconnecting to CCC ONE"
        view.subTitleTextView.text = ""
        view.dropDownImage.visibility = View.GONE

        CoroutineApplicationScope.ioThreadScope.launch {
            tryAuthenticateAsync()
        }
    }

    private suspend fun tryAuthenticateAsync(): Boolean {
        // The callback returns the response it was given, so a non-null result from invokeAsync
        // becomes this method's true result.
        val authenticatedFunction =
            WaitUntilFunction<AuthenticationResponse?, AuthenticationResponse?>({ success ->
                // Dismiss the screen when user is authenticated
                if (success != null) {
                    dismiss {
                        eventBus.post(UserReauthenticatedEvent(success))
                    }
                } else {
                    Tracer.traceWarning(
                        "Authentication was not successful.  Token was either missing/not refreshed or RFCloud didn't return an AuthResponse"
                    )
                    showSessionExpired()
                }
                success
            }, 2000)

        return try {
            var token = viewModel.oktaService.getCachedTokenAsync()
            val invalidSessionException =
                invalidSessionError?.getFirstExceptionOfType<InvalidSessionException>(InvalidSessionException::class)
            val unauthorizedException =
                invalidSessionError?.getFirstExceptionOfType<CCCUnauthorizedException>(CCCUnauthorizedException::class)

            // An explicit invalid-session reason wins over a recognised unauthorized message
            val sessionErrorReason = invalidSessionException?.reason
                ?: unauthorizedException?.message?.takeIf { reason ->
                    invalidSessionReasons.contains(reason)
                }

            // Example: a CCCUnauthorizedException with message "okta_token_expired" and no
            // InvalidSessionException gives that reason and forces a refresh even for an unexpired
            // token; "generic_unauthorized" is recognised but forces none.
            val shouldRefreshToken =
                sessionErrorReason == "okta_token_expired" || sessionErrorReason == "okta_token_invalid"

            // With no cached token the user signs in again. Otherwise the token is refreshed only
            // if isTokenExpiredAsync returns true (null counts as not expired) or the reason
            // demands it.
            if (token == null) {
                token = viewModel.attemptSigninAsync()
            } else {
                val shouldSignInUser =
                    viewModel.oktaService.isTokenExpiredAsync() == true || shouldRefreshToken
                if (shouldSignInUser) {
                    token = viewModel.refreshTokenAsync()
                }
            }

            // A null token skips authentication, so the callback receives null and shows the
            // expired-session state.
            val authenticatedResponse = if (token != null) {
                viewModel.authenticateUserAsync(token)
            } else {
                null
            }
            // The callback dismisses the alert and edits views, so it must run on the main thread.
            withContext(Dispatchers.Main) {
                authenticatedFunction.invokeAsync(authenticatedResponse) != null
            }
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to authenticate during invalid session.")
            // Any failure while getting a token or authenticating ends in the expired-session
            // state, so the alert never stays stuck on "Reconnecting". Like the callback, it touches
            // views, so it runs on the main thread.
            withContext(Dispatchers.Main) { showSessionExpired() }
            false
        }
    }

    override fun dismiss() {
        if (_shouldNavigateToAuthentication) {
            // session expired, route the user back to authentication
            navigateToLogin()
        }

        super.dismiss()
    }

    private fun navigateToLogin() {
        // If the PIN reset fails, no navigation happens and the user only sees an alert bar.
        val resetSuccess = viewModel.resetPin()
        if (resetSuccess) {
            navigator
                .setNextUI(AppStartupActivity::class.java)
                .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
                .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
                .showNextUI()

            // Finishing this activity takes it off the back stack once the transition to the
            // startup screen ends.
            activity.finishAfterTransition()
        } else {
            appDialog.displayAlertBar("Error resetting credentials")
        }
    }

    private fun showSessionExpired() {
        _shouldNavigateToAuthentication = true
        view.titleTextView.text = "Your session expired"
        view.subTitleTextView.text = "You'll need to log in again."
        startAutoDismissTimer()
    }

    /**
     * Only these CCCUnauthorizedException messages count as a session-error reason; any other
     * message is ignored.
     */
    private val invalidSessionReasons = setOf(
        "generic_unauthorized",
        "okta_token_expired",
        "okta_token_invalid",
    )
}
