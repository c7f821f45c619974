/*
 * Decides which screen follows app startup. Running the controller always tries the migration
 * first, then picks one of two paths. With no stored passcode and no logout flag, it shows the
 * intro view and may ask for the notification permission. Otherwise it records the permission flag
 * and goes straight to login, PIN login or the main screen. The intro path goes on to that same
 * routing through onLoginSelected. setLogoutExtra must be called before run to affect this choice.
 */
package com.belremex.cccone.app.startup

import android.Manifest
import android.view.View
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.databinding.ActivityAppStartupLayoutBinding
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationService
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.passcode.PasscodeService
import com.belremex.cccone.views.authentication.LoginActivity
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity
import com.belremex.cccone.views.intro.IntroView
import com.belremex.cccone.views.intro.IntroductionViewController
import com.belremex.cccone.views.main.MainActivity
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.android.security.PermissionRequestInfo
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.UINavigator
import javax.inject.Inject

class AppStartupViewController(
    activity: AppStartupActivity,
    view: View
) : ActivityViewController<AppStartupActivity, View>(activity, view), IntroductionViewController.IIntroductionDelegate {

    /**
     * The injected fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appStartupUtil: AppStartupUtil

    @Inject
    lateinit var navigator: UINavigator

    @Inject
    lateinit var applicationMigrationService: ApplicationMigrationService

    @Inject
    lateinit var preferences: IRFSharedPreferences

    @Inject
    lateinit var passcodeService: PasscodeService

    @Inject
    lateinit var applicationSettingsService: ApplicationSettingsService

    @Inject
    lateinit var authenticationResponseProvider: AuthenticationResponseProvider

    @Inject
    lateinit var authenticationService: AuthenticationService

    private val binding: ActivityAppStartupLayoutBinding = ActivityAppStartupLayoutBinding.bind(view)
    private var introductionViewController: IntroductionViewController? = null

    /**
     * Stays false unless setLogoutExtra is called.
     */
    private var isFromLogout: Boolean = false

    val introView: IntroView get() = binding.introView

    init {
        // The root view stays invisible on the direct-routing path. Only loadIntroScreens makes it
        // visible.
        view.visibility = View.INVISIBLE
    }

    fun setLogoutExtra(value: Boolean) {
        isFromLogout = value
    }

    override fun run() {
        // Runs first on both paths, and a failure only gets traced, so startup always goes on to
        // the screen decision.
        runApplicationMigration()

        if (needToShowIntroScreen()) {
            loadIntroScreens()

            // The permission prompt appears only on the intro path.
            if (shouldAskNotificationPermission()) acquireNotificationPermissions()
        } else {
            // On the routing path nothing is prompted here. Instead,
            // storeNotificationPermissionAfterStartup records true when the permission is still
            // askable.
            if (shouldAskNotificationPermission()) preferences.storeNotificationPermissionAfterStartup(true)

            loadNextScreen()
        }
    }

    /**
     * True only when the permission is not granted and not marked never-ask-again. For example, a
     * granted permission gives false, and a denial marked never-ask-again also gives false.
     */
    private fun shouldAskNotificationPermission() =
        !permissionManager.hasPermission(Manifest.permission.POST_NOTIFICATIONS) &&
                !permissionManager.isNeverAskAgainPermission(Manifest.permission.POST_NOTIFICATIONS, activity)

    private fun acquireNotificationPermissions() {
        val requestInfo = PermissionRequestInfo(
            name = Manifest.permission.POST_NOTIFICATIONS,
            requestReason = "Notification permission is required to receive notifications on this device.",
            requestTitle = "Permission Denied"
        )

        permissionManager.requestPermissions(
            permissionRequests = listOf(requestInfo),
            permissionRequestCode = 40
        )
    }

    private fun runApplicationMigration() {
        /*
         Catch exceptions here so a failed migration check doesn't exit the app.
        */
        try {
            applicationMigrationService.execute()
        }
        catch (exception: Exception) {
            Tracer.traceError(exception, "failed to migrate existing credentials")
        }
    }

    /**
     * For example, with no passcode and not from logout, the result is true. With an existing
     * passcode, or after a logout, it is false.
     */
    private fun needToShowIntroScreen(): Boolean = !passcodeService.passcodeExists() && !isFromLogout

    private fun loadIntroScreens() {
        view.visibility = View.VISIBLE

        introView.visibility = View.VISIBLE

        // This controller is passed for both of the last two parameters. It implements
        // IIntroductionDelegate, whose onLoginSelected below continues startup.
        introductionViewController = IntroductionViewController(
            activity,
            introView,
            this,
            this
        )

        // The !! cannot fail here because the field was assigned on the line above. The controller
        // is executed before it is registered.
        with(introductionViewController!!) {
            execute()
            // The qualified this is needed because inside with the receiver is the intro
            // controller.
            this@AppStartupViewController.addViewController(this)
        }
    }

    private fun loadNextScreen() {
        // Order matters: if both checks are true, the full login screen wins over PIN login.
        when {
            appStartupUtil.isLoginRequired() -> loadLoginScreen()
            appStartupUtil.isPinLoginRequired() -> loadPinLoginScreen()
            else -> loadMainScreen()
        }
    }

    private fun loadMainScreen() {
        navigator.setNextUI(MainActivity::class.java)
            .setEnterTransitionResourceId(0)
            .setExitTransitionResourceId(0)
            .showNextUI()
            .also {
                // finishAfterTransition closes the startup activity once the next screen is shown,
                // so the startup activity does not remain in the back stack.
                activity.finishAfterTransition()
            }
    }

    private fun loadPinLoginScreen() {
        navigator.setNextUI(PinLoginActivity::class.java)
            .setEnterTransitionResourceId(0)
            .setExitTransitionResourceId(0)
            .showNextUI()
            .also {
                activity.finishAfterTransition()
                // Only writes a trace line.
                Tracer.traceInfo("Published PinLoginShown event")
            }
    }

    private fun loadLoginScreen() {
        navigator.setNextUI(LoginActivity::class.java)
            .setEnterTransitionResourceId(0)
            .setExitTransitionResourceId(0)
            .showNextUI()
            .also {
                activity.finishAfterTransition()
            }
    }

    override fun onLoginSelected() {
        // When the intro was never loaded, the field is null and teardown is skipped, but routing
        // still happens.
        introductionViewController?.apply {
            deactivate()

            dispose()

            // Inside apply this assigns the outer field, dropping the reference after deactivate
            // and dispose.
            introductionViewController = null
        }

        loadNextScreen()
    }

}
