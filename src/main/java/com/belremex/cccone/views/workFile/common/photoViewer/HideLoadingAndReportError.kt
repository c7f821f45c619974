/*
 * Hides the loading indicator, then shows the exception to the user as an error dialog with a
 * fixed retake-failure caption.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Hides the loading view and reports an error to the user.
 */
internal suspend fun hideLoadingAndReportError(
    loadingView: LoadingViewController,
    appDialog: ApplicationDialog,
    ex: Exception,
) {
    // Awaited first, so the loading view is hidden before the error appears.
    loadingView.hideAsync()

    // The caption is fixed, so every caller's error reads as a failed retake.
    appDialog.displayErrorAsync(
        KMPErrorFactory.createError(ex),
        "Failed to retake photo",
    )
}
