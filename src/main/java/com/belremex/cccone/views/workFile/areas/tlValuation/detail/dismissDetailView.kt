package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.compose.utils.dismiss
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail.TLValuationDetailViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Dismisses the detail view after notifying the ViewModel.
 *
 * @param viewModel The detail ViewModel
 * @param isNavigating The state flag for navigation
 * @param navController The navigation controller
 * @param appDialog The application dialog for error display
 */
internal suspend fun dismissDetailView(
    viewModel: TLValuationDetailViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    // The ViewModel is notified before navigation, so if onDismissed throws, the view stays open
    // and only the error dialog is shown.
    try {
        viewModel.onDismissed()
        // Any exception from onDismissed or dismiss is caught here, so the caller never sees it.
        isNavigating.dismiss(navController)
    } catch (ex: Exception) {
        appDialog.displayErrorAsync(
            KMPErrorFactory.createError(ex),
            "Failed to dismiss detail view"
        )
    }
}
