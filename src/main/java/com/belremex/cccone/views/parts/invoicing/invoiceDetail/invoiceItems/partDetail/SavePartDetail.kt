/*
 * Runs the part save through the view model and navigates away with dismiss only when
 * onSavePressed returns true.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

suspend fun savePartDetail(
    viewModel: PartDetailViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    try {
        // A false result leaves the screen open with no message; exceptions from the save or from
        // dismiss are caught and shown as a dialog instead of propagating.
        if (viewModel.onSavePressed()) {
            dismiss(isNavigating, navController)
        }
    } catch (error: Exception) {
        appDialog.displayError(
            KMPErrorFactory.createError(error),
            "Failed to add part"
        )
    }
}
