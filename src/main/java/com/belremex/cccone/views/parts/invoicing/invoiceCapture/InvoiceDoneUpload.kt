/*
 * Handles the Done action on the Invoice preview: the view model is told of the press first, then
 * the pages are uploaded through uploadInvoice with shouldDismiss set to true. The value
 * uploadInvoice returns is not used, so no further step depends on the upload's outcome.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceCapture

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePageViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePreviewViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Notifies the [viewModel] that Done was pressed, then uploads the entire Invoice made of [pages].
 */

suspend fun invoiceDoneUpload(
    viewModel: InvoicePreviewViewModel,
    loadingView: LoadingViewController,
    pages: State<List<InvoicePageViewModel>>,
    navController: NavHostController,
    appDialog: ApplicationDialog,
   onInvoiceUploaded: (Long) -> Unit
) {
    // This runs before the upload starts, so the press is recorded whether or not the upload then
    // succeeds.
    viewModel.onDonePressed()

    // The arguments match invoiceUploadAndClose's call exactly.
    uploadInvoice(
        loadingView = loadingView,
        pages = pages,
        viewModel = viewModel,
        navController = navController,
        shouldDismiss = true,
        appDialog = appDialog,
        onInvoiceUploaded = onInvoiceUploaded
    )
}
