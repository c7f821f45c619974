/*
 * Uploads the Invoice pages through uploadInvoice with shouldDismiss set to true, and does not
 * notify the view model of any button press first. The value returned by uploadInvoice is
 * discarded.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceCapture

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePageViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePreviewViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Uploads the entire Invoice made of [pages].
 */

suspend fun invoiceUploadAndClose(
    loadingView: LoadingViewController,
    pages: State<List<InvoicePageViewModel>>,
    viewModel: InvoicePreviewViewModel,
    navController: NavHostController,
    appDialog: ApplicationDialog,
    onInvoiceUploaded: (Long) -> Unit
) {
    // These arguments match invoiceDoneUpload's call one for one. That function also calls
    // onDonePressed before uploading, and this one does not.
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
