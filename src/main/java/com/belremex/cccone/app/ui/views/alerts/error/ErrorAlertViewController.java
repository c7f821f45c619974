package com.belremex.cccone.app.ui.views.alerts.error;

import android.app.Activity;
import android.text.TextUtils;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.framework.core.android.async.UIThreadExecutor;
import com.belremex.framework.core.common.objectmodel.Action;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.appDialog.IDismissable;
import com.belremex.framework.ui.android.appDialog.ISupportDismissableDelegate;

/**
 * Displays an alert with message and error title
 */
public class ErrorAlertViewController
        extends ActivityViewController<Activity, ErrorAlertView>
        implements IDismissable, ISupportDismissableDelegate {

    /**
     * Shown as the subtitle whenever errorDescription is null or empty.
     */
    public static final String DEFAULT_ERROR_DESCRIPTION = "Please try again.";

    /**
     * Stores the current back indicator state
     */
    private boolean ancestorBackIndicatorEnabledState = false;

    /**
     * Indicates whether this error alert should be automatically dismissed
     * after being presented. Default auto dismiss duration is 5 seconds.
     */
    protected boolean shouldAutoDismiss = true;

    /**
     * Dismiss delegate for the alert
     */
    private IDismissable dismissDelegate;

    /**
     * Time in milliseconds to allow the error to be visible
     */
    private static final int AUTO_DISMISS_DURATION = 5000;

    /**
     * The type of error to be displayed
     */
    public ErrorAlertType type = ErrorAlertType.Generic;

    /**
     * Title of the Error Alert
     */
    public String customTitle;

    /**
     * Error Description
     */
    public String errorDescription;

    /**
     * The application dialog
     */
    protected final ApplicationDialog appDialog;

    /**
     * The title and description fields are read in run, so they must be set before the controller
     * is executed.
     */
    public ErrorAlertViewController(Activity activity, ErrorAlertView view, ApplicationDialog appDialog) {
        super(activity, view);

        this.appDialog = appDialog;
    }

    @Override
    protected void run() throws Exception {
        // Set the screen name
        setScreenName("error_screen");

        // title text
        view.getTitleTextView().setText(TextUtils.isEmpty(customTitle) ?  this.type.toString() : customTitle);

        // sub title text
        view.getSubTitleTextView().setText(TextUtils.isEmpty(errorDescription) ?
                DEFAULT_ERROR_DESCRIPTION : errorDescription);

        // Get the current back indicator state
        this.ancestorBackIndicatorEnabledState = getAncestorHomeAsUpDisplayOption();

        // Disable the back indicator for the duration of this dialog
        setBackIndicatorEnabled(false);

        // Show the error and automatically hide after a few seconds
        if (shouldAutoDismiss)
            startAutoDismissTimer();
    }

    /**
     * Starts the auto dismiss timer
     */
    protected void startAutoDismissTimer() {
        // Runs dismiss on the UI thread after 5000 ms, that is 5 seconds, even if the alert was
        // already dismissed another way.
        UIThreadExecutor.execute(ErrorAlertViewController.this::dismiss, AUTO_DISMISS_DURATION);
    }

    @Override
    public void dismiss() {
        dismiss(null);
    }

    @Override
    public void dismiss(Action action) {
        dismiss(true, action);
    }

    @Override
    public void dismiss(boolean animated, Action action) {
        // The delegate is cleared after use, so a second dismiss, such as the timer firing late,
        // cannot close the dialog twice.
        try {
            if (this.dismissDelegate != null) {
                dismissDelegate.dismiss(action);
                this.dismissDelegate = null;
            } else if (action != null) {
                action.invoke();
            }
        } finally {
            // The saved back indicator state is restored only while the controller is still
            // active, and dispose runs even if the delegate or action throws.
            if (isActivated) {
                this.setBackIndicatorEnabled(this.ancestorBackIndicatorEnabledState);
                this.deactivate();
            }

            this.dispose();
        }
    }

    @Override
    public void setDismissableDelegate(IDismissable dismissableDelegate) {
        this.dismissDelegate = dismissableDelegate;
    }

}
