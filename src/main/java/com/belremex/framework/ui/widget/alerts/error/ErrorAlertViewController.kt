package com.belremex.framework.ui.widget.alerts.error

import android.app.Activity
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.ActivityViewController
import com.belremex.framework.ui.android.appDialog.IDismissable
import com.belremex.framework.ui.widget.alerts.AlertType
import com.belremex.framework.ui.widget.alerts.IErrorAlertViewController

abstract class ErrorAlertViewController(
    activity: Activity,
    view: ErrorAlertView
) : ActivityViewController<Activity, ErrorAlertView>(activity, view), IErrorAlertViewController<ErrorAlertView> {

    companion object {
        const val DEFAULT_ERROR_DESCRIPTION = "Please try again."
        private const val AUTO_DISMISS_DURATION = 5000L
    }

    /**
     * Fills in the title and description and starts the auto-dismiss timer if enabled.
     */
    override fun run() {
        // A null or empty custom title falls back to the type's text, e.g. Login shows "Unable to
        // Login".
        view.titleTextView.text =
            if (customTitle.isNullOrEmpty()) type.toString() else customTitle
        view.subTitleTextView.text =
            if (errorDescription.isNullOrEmpty()) DEFAULT_ERROR_DESCRIPTION else errorDescription

        // Checked when run, so changing the flag afterwards does not cancel an already scheduled
        // dismissal.
        if (shouldAutoDismiss) {
            startAutoDismissTimer()
        }
    }

    protected fun startAutoDismissTimer() {
        // Start the dismiss timer for 5 seconds
        UIThreadExecutor.execute({
            // Runs after 5000 ms even if the alert was already dismissed by hand, so dismiss may
            // be called twice.
            dismiss()
        }, AUTO_DISMISS_DURATION)
    }

    /**
     * Automatically dismiss the alert after 5000 ms if [.shouldAutoDismiss] is YES.
     */
    override var shouldAutoDismiss: Boolean = true

    /**
     * The error type displayed by this controller.
     */
    override var type = ErrorAlertType.Generic

    /**
     * The first line of text in the alert.  If nil or empty then the text value of the alert's
     * titleTextView will depend on the type.
     */
    override var customTitle: String? = null

    /**
     * The text of the alert's subTitleTextView.  If nil or empty, then this will display "Please try again.".
     */
    override var errorDescription: String? = null

    /**
     * Set by whoever presents the alert; told to dismiss at most once.
     */
    private var dismissDelegate: IDismissable? = null

    override fun dismiss() {
        dismiss(null)
    }

    override fun dismiss(completion: Action?) {
        dismiss(true, completion)
    }

    /**
     * Dismiss the error view.
     *
     * @param completion If there is any code you want to run after the alert has dismissed, place it in the block.
     */
    override fun dismiss(animated: Boolean, completion: Action?) {
        // If we have a dismiss delegate then tell them to dismiss us.
        dismissDelegate?.dismiss(completion)

        // Null out the dismiss delegate and dispose us.
        dismissDelegate = null
        // Clearing the delegate before disposing means a second dismiss does not notify the
        // delegate again.
        dispose()
    }

    /**
     * The view which is responsible for dismissing this view controller will set this property.
     * This view controller will call [IDismissable.dismiss] when the alert is dismissed
     */
    override fun setDismissableDelegate(dismissable: IDismissable?) {
        // Replaces any earlier delegate; passing null means dismissing only disposes this
        // controller.
        dismissDelegate = dismissable
    }

    /**
     * The alert type is [AlertType.Error].
     */
    override val alertType: AlertType = AlertType.Error
}
