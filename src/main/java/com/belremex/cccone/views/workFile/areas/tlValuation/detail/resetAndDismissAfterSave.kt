package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.compose.utils.dismiss
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail.TLValuationDetailViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Resets the ViewModel and dismisses the detail view from the save flow.
 *
 * @param viewModel The detail ViewModel
 * @param isNavigating The state flag for navigation
 * @param navController The navigation controller
 * @param appDialog The application dialog for error display
 */
internal suspend fun resetAndDismissAfterSave(
    viewModel: TLValuationDetailViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    try {
        // This uses the same onResetAndDismiss call as resetAndDismiss. If it throws, navigation
        // is skipped and the view stays open.
        viewModel.onResetAndDismiss()
        isNavigating.dismiss(navController)
    } catch (ex: Exception) {
        // Failures from the reset or from navigation are shown as a dialog and are not passed back
        // to the save flow that called this.
        appDialog.displayErrorAsync(
            KMPErrorFactory.createError(ex),
            "Failed to dismiss detail view"
        )
    }
}
