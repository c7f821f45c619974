/*
 * Deletes the invoice scan behind a loading indicator, then leaves the screen through
 * dismissOnClosed with the caller's navigation flag and close callback; errors other than
 * cancellation are shown in a dialog instead of thrown.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.compose.utils.dismissOnClosed
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.CancellationException

/**
 * Deletes an invoice scan with loading feedback.
 */
suspend fun deleteInvoiceScan(
    loadingView: LoadingViewController,
    viewModel: InvoiceDetailViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    onClose: () -> Unit,
    appDialog: ApplicationDialog
) {
    // Dismissal runs only after the delete returns, so a failed delete leaves the screen open.
    try {
        loadingView.show()
        viewModel.onDeleteInvoiceScan()
        loadingView.hideAsync()
        isNavigating.dismissOnClosed(
            navController,
            onClose
        )
    } catch (e: CancellationException) {
        // This catch must stay ahead of the Exception one, which would otherwise catch
        // cancellation and show an error; rethrowing lets the coroutine cancel.
        loadingView.hide()
        throw e
    } catch (e: Exception) {
        loadingView.hideAsync()
        appDialog.displayError(
            KMPErrorFactory.createError(e),
            "Failed to delete invoice"
        )
    }
}
