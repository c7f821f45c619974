/*
 * Hosts the PIN login screen by wrapping the inflated layout in a PinCodeNavigationViewController,
 * starting it, and pushing a PinCodeViewController as its first screen before showing the
 * controller's view. Resume, pause and destroy are forwarded to that controller, and every resume
 * also posts PinLoginShown on the Otto bus. On creation, a notification permission request is made
 * once when a preference flag asks for it, and the flag is then cleared. isShowingBiometricSetup
 * is kept across activity recreation through the saved-instance bundle.
 */
package com.belremex.cccone.views.authentication.pinCode

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.android.security.PermissionRequestInfo
import com.squareup.otto.Bus
import javax.inject.Inject

class PinLoginActivity : BaseRFActivity() {

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var preferences: IRFSharedPreferences

    @Inject
    lateinit var permissionManager: IPermissionManager

    private lateinit var pinCodeNavigationViewController: PinCodeNavigationViewController
    private var publishesLocationPermissionRequests = false

    /**
     * Written to the bundle in onSaveInstanceState and read back in onRestoreInstanceState; it is
     * false when no saved value exists.
     */
    var isShowingBiometricSetup = false

    override fun getPublishesLocationPermissionRequests(): Boolean {
        return publishesLocationPermissionRequests
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; the navigation controller receives this view.
        val rootView = LayoutInflater.from(this).inflate(R.layout.activity_pin_login, null)
        pinCodeNavigationViewController = PinCodeNavigationViewController(
            this,
            rootView,
        )
        pinCodeNavigationViewController.execute()
        pinCodeNavigationViewController.pushViewController(
            PinCodeViewController.createInstance(
                this,
                pinCodeNavigationViewController,
            ),
        )

        // The cutout handling is attached before setContentView, so the insets listener is already
        // set when the view first receives insets.
        val view = pinCodeNavigationViewController.view
        applyDisplayCutoutFix(view)
        setContentView(view)

        // Configure system bar colors
        EdgeToEdgeUtil.configureSystemBarsColor(this, R.color.grey68, true)

        // The flag is cleared right after the request is issued, so later launches skip it even if
        // the user has not answered yet.
        if (preferences.notificationPermissionAfterStartup) {
            permissionManager.requestPermissions(
                listOf(
                    PermissionRequestInfo(
                        Manifest.permission.POST_NOTIFICATIONS,
                        "Notification permission is required to receive notifications on this device.",
                        "Permission Denied",
                    ),
                ),
                40,
            )

            preferences.clearNotificationPermissionAfterStartup()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is posted on every resume, including returns from the background, not only when the
        // screen is first shown.
        eventBus.post(PinLoginShown)
        pinCodeNavigationViewController.onResume()
    }

    override fun onPause() {
        super.onPause()
        pinCodeNavigationViewController.onPause()
    }

    override fun onDestroy() {
        // The check keeps onDestroy from throwing when onCreate ended before the controller was
        // assigned.
        if (::pinCodeNavigationViewController.isInitialized) {
            pinCodeNavigationViewController.dispose()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_SHOWING_BIOMETRIC_SETUP_KEY, isShowingBiometricSetup)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isShowingBiometricSetup = savedInstanceState.getBoolean(IS_SHOWING_BIOMETRIC_SETUP_KEY, false)
    }

    /**
     * Apply fix for display cutouts/notches on Android P (API 28) and above.
     */
    private fun applyDisplayCutoutFix(rootView: View) {
        // Below API 28, neither the cutout mode nor the padding listener is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

            // Apply window insets to account for the cutout area
            rootView.setOnApplyWindowInsetsListener { _, insets ->
                val layout = findViewById<FrameLayout>(R.id.pinLoginRoot)
                val displayCutout = insets.displayCutout

                // Only a positive top safe inset changes padding. For example, safeInsetTop 80
                // sets the top padding to 80 and keeps the left, right and bottom padding.
                if (displayCutout != null && displayCutout.safeInsetTop > 0 && layout != null) {
                    // Add padding to account for the notch/cutout area
                    layout.setPadding(
                        layout.paddingLeft,
                        displayCutout.safeInsetTop,
                        layout.paddingRight,
                        layout.paddingBottom,
                    )
                }

                // The insets are returned without being consumed, so child views still receive
                // them.
                insets
            }
        }
    }

    companion object {
        /**
         * Changing this value drops the flag from states saved under the old key.
         */
        private const val IS_SHOWING_BIOMETRIC_SETUP_KEY = "IS_SHOWING_SETUP"
    }
}
