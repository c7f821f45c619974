package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.compose.utils.dismiss
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail.TLValuationDetailViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Resets the ViewModel and dismisses the detail view.
 *
 * @param viewModel The detail ViewModel
 * @param isNavigating The state flag for navigation
 * @param navController The navigation controller
 * @param appDialog The application dialog for error display
 */
internal suspend fun resetAndDismiss(
    viewModel: TLValuationDetailViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    try {
        // The reset runs before navigation. If it throws, dismiss is skipped and the detail view
        // stays on screen with the error shown.
        viewModel.onResetAndDismiss()
        isNavigating.dismiss(navController)
    } catch (ex: Exception) {
        // Failures from the reset and from navigation both end up here with the same message. The
        // caller does not get the exception.
        appDialog.displayErrorAsync(
            KMPErrorFactory.createError(ex),
            "Failed to dismiss detail view"
        )
    }
}
