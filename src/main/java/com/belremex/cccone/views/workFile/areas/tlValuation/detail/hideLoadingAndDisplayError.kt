package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.exceptions.ValidationException
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Hides the loading view and displays an error if one occurred.
 *
 * @param loadingView The loading view to hide
 * @param error The exception that occurred, or null if successful
 * @param appDialog The application dialog for error display
 */
internal suspend fun hideLoadingAndDisplayError(
    loadingView: LoadingViewController,
    error: Exception?,
    appDialog: ApplicationDialog
) {
    // The loading view is hidden first on both success and failure, so it never stays over the
    // error dialog.
    loadingView.hideAsync()

    if (error != null) {
        // A ValidationException shows its own message under an "Error" title. Any other error gets
        // the fixed message with no title passed.
        appDialog.displayErrorAsync(
            KMPErrorFactory.createError(error),
            if(error is ValidationException) error.message else "Failed to change valuation user",
            if(error is ValidationException) "Error" else null
        )
    }
}
