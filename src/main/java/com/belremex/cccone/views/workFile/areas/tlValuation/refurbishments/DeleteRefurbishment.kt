/*
 * Runs a refurbishment delete while a loading indicator is shown, then leaves the screen through
 * the shared navigation flag. If anything throws, the indicator is hidden and the failure is shown
 * in a dialog instead of navigating.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.compose.utils.dismiss
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Deletes the refurbishment, then navigates back. Shows an error if the delete fails.
 */
internal suspend fun deleteRefurbishment(
    loadingView: LoadingViewController,
    viewModel: TLValuationRefurbishmentDetailViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    try {
        loadingView.show()

        viewModel.onDeletePressed()

        // The indicator is hidden on both paths. Here it happens only after onDeletePressed
        // returns without throwing.
        loadingView.hideAsync()

        // This is reached only on success, because a throw in the delete skips it.
        isNavigating.dismiss(navController)
    } catch (e: Exception) {
        loadingView.hideAsync()

        // The caught exception is converted into the error type that displayError expects.
        val error = KMPErrorFactory.createError(e)

        appDialog.displayError(error, "Failed to delete refurbishment")
    }
}
