/*
 * Runs the login screen. onCreate inflates activity_login_layout, wraps it in an
 * AuthenticationLayoutViewController with an AuthenticationLayoutViewDelegate, executes the
 * controller and makes its view the content view. Each later lifecycle and state-saving callback
 * is forwarded to that same controller. A preference flag triggers a one-time notification
 * permission request the first time the screen is created after startup.
 */
package com.belremex.cccone.views.authentication

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.startup.AuthenticationLayoutViewDelegate
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.android.security.PermissionRequestInfo
import javax.inject.Inject

class LoginActivity : BaseRFActivity() {

    override fun getPublishesLocationPermissionRequests() = false

    /**
     * Assigned only in onCreate; the resume, pause, save and restore forwards below all depend on
     * onCreate having run first.
     */
    private lateinit var authenticationLayoutViewController: AuthenticationLayoutViewController

    @Inject
    lateinit var permissionManager: IPermissionManager

    @Inject
    lateinit var preferences: IRFSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent, and the controller is executed before its view
        // becomes the content view.
        authenticationLayoutViewController = AuthenticationLayoutViewController(this, LayoutInflater.from(this).inflate(R.layout.activity_login_layout, null), AuthenticationLayoutViewDelegate()).also {
            it.execute()
        }

        // Registers the controller with the activity's disposal handling instead of disposing it
        // in an explicit onDestroy override.
        addDisposable(authenticationLayoutViewController)
        setContentView(authenticationLayoutViewController.view)

        EdgeToEdgeUtil.configureSystemBarsColor(this, R.color.grey68, true)

        // Ask once for the notification permission when the preference flags it after startup
        if (preferences.notificationPermissionAfterStartup) {
            // Passes a single POST_NOTIFICATIONS request with its rationale and denial texts,
            // under request code 40.
            permissionManager.requestPermissions(
                listOf(PermissionRequestInfo(Manifest.permission.POST_NOTIFICATIONS,
                    "Notification permission is required to receive notifications on this device.",
                    "Permission Denied")),
                40
            )
            // The flag is cleared right after the request is issued, without waiting for the
            // user's answer, so a later onCreate, such as after rotation, does not ask again.
            preferences.clearNotificationPermissionAfterStartup()
        }
    }

    override fun onResume() {
        super.onResume()
        authenticationLayoutViewController.onResume()
    }

    override fun onPause() {
        super.onPause()
        authenticationLayoutViewController.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        authenticationLayoutViewController.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        authenticationLayoutViewController.onRestoreInstanceState(savedInstanceState)
    }
}
