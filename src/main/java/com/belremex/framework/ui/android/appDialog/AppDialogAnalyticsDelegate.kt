package com.belremex.framework.ui.android.appDialog

import com.belremex.framework.ui.widget.alerts.error.ErrorAlertType

/**
 * Interface for reporting various types of alerts displayed to the user in order to log errors to analytics.
 */
interface AppDialogAnalyticsDelegate {
    /**
     * Called when a network error is reported to the user.
     */
    fun onNetworkError()

    /**
     * Called when the user encounters an invalid session.
     */
    fun onInvalidSession()

    /**
     * Called when an error alert is shown to the user.
     * @param errorDescription Description of the error
     * @param customTitle an optional title
     * @param type Type of error alert
     */
    fun onErrorAlertViewShown(errorDescription: String, customTitle: String, type: ErrorAlertType)
}
