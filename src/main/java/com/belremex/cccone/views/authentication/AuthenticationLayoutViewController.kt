/*
 * Builds and runs the sign-in screen. When run, it first lets a delegate configure the controller
 * and becomes the SSO view model's delegate. It then fills two Compose hosts from a view-bound
 * layout: an environment picker in the left drawer and the SSO form in the main area. A successful
 * sign-on opens the PIN activity and finishes this one. A failed sign-on hands the error to the
 * view model on the UI coroutine scope, and alerts come back through displayLoginError and
 * displayError. Analytics events are logged along each outcome.
 */
package com.belremex.cccone.views.authentication

import android.content.DialogInterface
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.drawerlayout.widget.DrawerLayout
import com.belremex.cccone.app.startup.AuthenticationLayoutViewDelegate
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewFactory
import com.belremex.cccone.databinding.ActivityLoginLayoutBinding
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.events.CloseDrawerEvent
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.passcode.PasscodeService
import com.belremex.cccone.views.authentication.base.AuthenticationViewModelBase
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity
import com.belremex.cccone.views.authentication.sso.SSOView
import com.belremex.cccone.views.authentication.sso.SSOViewModel
import com.belremex.cccone.views.authentication.sso.ui.theme.RFAppTheme
import com.belremex.cccone.views.environment.EnvironmentPickerView
import com.belremex.cccone.xrfmobile.authentication.EnvironmentPickerViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.ActivityUINavigator
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.UINavigator
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Unless a caller passes its own delegate, an AuthenticationLayoutViewDelegate is used to
 * configure the controller at the start of run.
 */
class AuthenticationLayoutViewController(
    activity: BaseActivity,
    view: View,
    val delegate: Delegate = AuthenticationLayoutViewDelegate()
) : ActivityViewController<BaseActivity, View>(activity, view), AuthenticationViewModelBase.Delegate {

    /**
     * These lateinit fields are filled by injection, and reading any of them before that throws
     * UninitializedPropertyAccessException, so run depends on injection having happened.
     */
    @Inject
    lateinit var activityNavigator: ActivityUINavigator

    @Inject
    lateinit var authenticationResponseProvider: AuthenticationResponseProvider

    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    lateinit var navigator: UINavigator

    @Inject
    lateinit var passcodeService: PasscodeService

    @Inject
    lateinit var ssoViewModel: SSOViewModel

    /**
     * Exposed so other code and the close-drawer handler can reach the same drawer the layout
     * binding holds.
     */
    val drawerLayout: DrawerLayout
        get() = binding.drawer

    /**
     * Binding fails if the given view lacks the drawer and the two compose views that the getters
     * below read.
     */
    private val binding = ActivityLoginLayoutBinding.bind(view)

    private val composeView: ComposeView
        get() = binding.composeView

    private val leftDrawerComposeContainer: ComposeView
        get() = binding.leftDrawerComposeContainer

    override fun run() {
        // This runs first, so whatever the delegate configures on this controller is in place
        // before ssoViewModel and the other members are used below.
        delegate.onConfigureAuthenticationLayoutView(this)
        // Lets the view model call back into displayLoginError and displayError on this
        // controller.
        ssoViewModel.delegate = this

        // The left drawer hosts the environment picker
        leftDrawerComposeContainer.setContent {
            EnvironmentPickerView(EnvironmentPickerViewModel())
        }

        composeView.setContent {
            RFAppTheme(darkTheme = false, dynamicColor = false) {
                val systemUiController = rememberSystemUiController()
                // A white status bar needs dark icons to stay readable on the fixed light theme.
                systemUiController.setStatusBarColor(
                    Color.White, darkIcons = true
                )

                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    SSOView(
                        viewModel = ssoViewModel,
                        onSignonSuccess = {
                            Tracer.traceInfo("logged in successfully.")
                            analyticsService.trackEvent(
                                "Authentication",
                                "user_authenticated",
                                null
                            )

                            // Navigate to the Pin activity upon successful login
                            val authenticationResponse = it.authenticationResponse
                            navigateToPinLogin(authenticationResponse)
                        },
                        onSignonFailure = {
                            CoroutineApplicationScope.uiThreadScope.launch {
                                // The failure callback is not a coroutine, so the handling is
                                // launched on the UI-thread scope; the unauthorized check below
                                // runs without waiting for it.
                                ssoViewModel.handleLoginError(it)
                            }
                            if (it.isUnauthorizedError()) {
                                analyticsService.trackEvent(
                                    "Error_Authentication",
                                    "unable_to_login",
                                    "401"
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Otto delivers CloseDrawerEvent here only while this object is registered on a bus.
     */
    @Subscribe
    fun onCloseDrawerEvent(event: CloseDrawerEvent) {
        // Failures from the drawer calls are traced rather than thrown, so an event naming a
        // gravity with no drawer cannot crash the subscriber.
        try {
            if (drawerLayout.isDrawerOpen(event.drawerGravity))
                drawerLayout.closeDrawer(event.drawerGravity)
        } catch (ex: Exception) {
            Tracer.traceError(ex, "failed to closeDrawer")
        }
    }

    /**
     * The PIN activity slides in from the bottom while this one holds under it, and the login
     * analytics event is sent after navigation starts.
     */
    private fun navigateToPinLogin(authResponse: AuthenticationResponse) {
        Tracer.traceDebug("login success!")
        Tracer.traceDebug("sessionKey = <redacted>")
        activityNavigator
            .setNextUI(PinLoginActivity::class.java)
            .setEnterTransitionResourceId(R.anim.slide_in_bottom)
            .setExitTransitionResourceId(R.anim.hold)
            .showNextUI()

        // Finishing the sign-in activity once the transition ends keeps Back on the PIN screen
        // from returning to the login form.
        activity.finishAfterTransition()

        analyticsService.trackEvent(
            "Application",
            "login",
            null
        )
    }

    /**
     * Every call logs unable_to_login, and the message match is case-insensitive. For example,
     * "INVALID USER NAME OR PASSWORD." logs both unable_to_login and invalid_user_name_password.
     */
    override fun displayLoginError(
        errorMessage: String,
        dismissListener: DialogInterface.OnDismissListener?,
        customTitle: String
    ) {
        appDialog.displayAlertViewController(
            ErrorAlertViewFactory.create(
                activity,
                ErrorAlertType.Login,
                customTitle,
                errorMessage,
                appDialog
            ),
            dismissListener
        )
        analyticsService.trackEvent(
            "Error_Authentication",
            "unable_to_login",
            null
        )
        if (errorMessage.contains("Invalid user name or password", true)) {
            analyticsService.trackEvent(
                "Error_Authentication",
                "invalid_user_name_password",
                null
            )
        }
    }

    /**
     * The error's localized message becomes the alert text. A 401 error additionally logs
     * unable_to_login with the code as its label.
     */
    override fun displayError(error: Throwable) {
        appDialog.displayError(error, error.localizedMessage)
        if (error.isUnauthorizedError()) {
            analyticsService.trackEvent(
                "Error_Authentication",
                "unable_to_login",
                "401"
            )
        }
    }

    /**
     * A hook that run invokes once, with this controller, before any UI content is set.
     */
    interface Delegate {
        fun onConfigureAuthenticationLayoutView(authenticationLayoutViewController: AuthenticationLayoutViewController)
    }
}
