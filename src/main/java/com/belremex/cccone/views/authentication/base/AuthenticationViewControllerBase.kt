/*
 * Shared base for authentication screen controllers, generic over the view model each subclass
 * provides. run makes the controller the view model's delegate, so the view model's errors arrive
 * in displayLoginError or displayError, which show dialogs and log analytics events. onLogin
 * starts a coroutine on the UI-thread scope. It runs SSO sign-in, then authenticates behind a
 * loading indicator and passes the combined result to the subclass through onLoginAsyncSuccess.
 * Any exception along that path hides the indicator and is shown as a wrapped error.
 */
package com.belremex.cccone.views.authentication.base

import android.content.DialogInterface
import android.view.View
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewFactory
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.views.authentication.sso.AuthenticationResultInfo
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.biometrics.BiometricType
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Provides common authentication view controller functionality/state.
 */
abstract class AuthenticationViewControllerBase<T: AuthenticationViewModelBase>(
    activity: BaseActivity,
    view: View,
    navigator: INavigationController?
) :
    ActivityViewController<BaseActivity, View>(activity, view, navigator), AuthenticationViewModelBase.Delegate {

    /**
     * Must be set before run is called, because run assigns this controller as the view model's
     * delegate.
     */
    abstract var viewModel: T

    /**
     * Created once per controller, added as a child in run and disposed in onDispose.
     */
    protected val loadingViewController = LoadingViewController.Factory.create(
        activity,
        "Connecting to CCC ONE"
    )

    @Inject
    lateinit var oktaService: IOktaService

    protected var resetPwNew: String? = null
    protected var resetPwConfirm: String? = null

    /*************************************************************************************/
    //region Lifecycle overrides
    /*************************************************************************************/

    override fun run() {
        // Without this the view model's error callbacks have no receiver.
        viewModel.delegate = this

        loadingViewController.minimumVisiblityDurationMs = 2000
        addViewController(loadingViewController)
    }

    /**
     * The loading controller is disposed before the base class teardown runs.
     */
    override fun onDispose() {
        loadingViewController.dispose()
        super.onDispose()
    }
    //endregion

    /*************************************************************************************/
    //region AuthenticationViewModelBase.Delegate implementation
    /*************************************************************************************/

    override fun displayLoginError(errorMessage: String, dismissListener: DialogInterface.OnDismissListener?, customTitle: String) {
        // The dismiss listener is passed through, so the caller can react once the user closes the
        // Login-type alert.
        appDialog.displayAlertViewController(
            ErrorAlertViewFactory.create(activity, ErrorAlertType.Login, customTitle, errorMessage, appDialog),
            dismissListener
        )
        // Every login error logs unable_to_login. A message containing "Invalid user name or
        // password", in any letter case, logs invalid_user_name_password as well, so that case
        // records two events.
        analyticsService.trackEvent("Error_Authentication", "unable_to_login", null)
        if(errorMessage.contains("Invalid user name or password", true)) analyticsService.trackEvent("Error_Authentication", "invalid_user_name_password", null)
    }

    /**
     * Every error is shown with its localized message. Only unauthorized errors are logged, as
     * unable_to_login with the label "401".
     */
    override fun displayError(error: Throwable) {
        appDialog.displayError(error, error.localizedMessage)
        if (error.isUnauthorizedError()) {
            analyticsService.trackEvent("Error_Authentication", "unable_to_login", "401")
        }
    }

    //endregion


    /*************************************************************************************/
    //region - Login
    /*************************************************************************************/

    /**
     * Called when the user has entered login creds and initiated the authentication process.
     */
    protected fun onLogin(biometricType: BiometricType?) {
        CoroutineApplicationScope.uiThreadScope.launch {
            try {
                // A null token result ends the coroutine quietly, so no indicator, analytics event
                // or error is shown.
                val tokens = viewModel.startSSOSignInAsync() ?: return@launch

                // Show loading indicator
                loadingViewController.show()

                // Runs only after SSO sign-in has returned tokens. If it throws, the catch block
                // below hides the indicator.
                val authResult = viewModel.authenticateAsync()
                loadingViewController.hideAsync()

                // Track user authenticated event
                analyticsService.trackEvent("Authentication", "user_authenticated",null)

                // Handle the transition to the view state after login.
                onLoginAsyncSuccess(AuthenticationResultInfo(tokens, authResult), biometricType)
            } catch (exception: Exception) {
                // Hide loading indicator on failure
                loadingViewController.hideAsync()

                // The original exception is kept as the cause. Because the try also covers
                // onLoginAsyncSuccess, a failure in the subclass handler lands here too, and
                // hideAsync is then called a second time.
                displayError(CCCException("Error occurred while logging in", exception))
            }
        }
    }
    //endregion

    abstract fun onLoginAsyncSuccess(authenticationResult: AuthenticationResultInfo, biometricType: BiometricType?)
}
