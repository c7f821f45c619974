package com.belremex.cccone.app.ui.views.alerts.error;

import android.app.Activity;

import com.belremex.framework.ui.android.ApplicationDialog;

/**
 * For creating error alert views.
 */
public class ErrorAlertViewFactory {

    /**
     * Creates a new view controller for the given error type.
     *
     * @param activity The activity to which this view applies.
     * @param errorType The type of the error.
     * @return A new view controller instance.
     */
    public static ErrorAlertViewController create(Activity activity, ErrorAlertType errorType, String customTitle, String errorDescription,
                                                  ApplicationDialog appDialog) {

        // Create the view controller
        ErrorAlertViewController errorVc = new ErrorAlertViewController(activity, new ErrorAlertView(activity), appDialog);

        // Configure the type of error to display
        errorVc.type = errorType;
        // A null or empty title falls back to the error type's name, and a missing description
        // falls back to the default text, both applied in run.
        errorVc.customTitle = customTitle;
        errorVc.errorDescription = errorDescription;

        return errorVc;
    }
}
