/*
 * Turns the error alert into a session-reconnect alert: run adds an injected loading cloud, hides
 * the image and drop-down icon, clears the subtitle and sets the reconnecting title.
 * showSessionExpired swaps in the expired texts, marks that login navigation is due and starts the
 * auto-dismiss timer. When dismiss runs after that, it calls navigateToLogin before the parent's
 * dismissal.
 */
package com.belremex.framework.ui.widget.alerts.session

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.belremex.framework.ui.R
import com.belremex.framework.ui.widget.alerts.AlertType
import com.belremex.framework.ui.widget.alerts.IDialogViewsFactory
import com.belremex.framework.ui.widget.alerts.ISessionErrorAlertViewController
import com.belremex.framework.ui.widget.alerts.error.ErrorAlertView
import com.belremex.framework.ui.widget.alerts.error.ErrorAlertViewController
import javax.inject.Inject

abstract class SessionErrorAlertViewController(activity: Activity, view: ErrorAlertView) : ErrorAlertViewController(activity, view), ISessionErrorAlertViewController<ErrorAlertView> {

    companion object {
        const val SESSION_EXPIRED_TITLE = "Your session expired"
        const val SESSION_EXPIRED_SUBTITLE = "You'll need to log in again."
        const val RECONNECTING_TITLE = "Reconnecting to CCC ONE"
    }

    /**
     * This must be injected before run, which reads it; reading a lateinit property that was never
     * set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: IDialogViewsFactory

    /**
     * This is set only by showSessionExpired and read only in dismiss.
     */
    private var shouldNavigateToAuthentication = false

    override val alertType: AlertType
        get() = AlertType.SessionError

    override fun run() {
        super.run()
        view.loadingImageContainerView.apply {
            // The error view background color, resolved through this controller's context, is
            // passed to the factory's loading cloud.
            addView(factory.createLoadingCloudView(ContextCompat.getColor(this@SessionErrorAlertViewController.context, R.color.error_view_background_color)).view)
            visibility = View.VISIBLE
        }

        view.image.visibility = View.GONE

        view.titleTextView.text = RECONNECTING_TITLE
        view.subTitleTextView.text = ""
        view.dropDownImageView.visibility = View.GONE
    }

    override fun dismiss() {
        if (shouldNavigateToAuthentication) {
            navigateToLogin()
        }

        super.dismiss()
    }

    private fun showSessionExpired() {
        shouldNavigateToAuthentication = true
        view.titleTextView.text = SESSION_EXPIRED_TITLE
        view.subTitleTextView.text = SESSION_EXPIRED_SUBTITLE

        startAutoDismissTimer()
    }

    protected fun navigateToLogin() { }
}
