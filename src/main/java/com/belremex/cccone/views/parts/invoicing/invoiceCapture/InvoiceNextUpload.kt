/*
 * Handles the Next Invoice action by recording the press on the view model, then uploading the
 * current pages through uploadInvoice with shouldDismiss set to false. The Invoice scanner opens
 * only when uploadInvoice returns true. The photo picker and Pendo service are used only for that
 * scanner step.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceCapture

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.photoCapture.PhotoPicker
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePageViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePreviewViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Uploads the current Invoice without the upload success step. If the upload succeeds, takes the user
 * to a new Invoice scan.
 */

suspend fun invoiceNextUpload(
    viewModel: InvoicePreviewViewModel,
    loadingView: LoadingViewController,
    pages: State<List<InvoicePageViewModel>>,
    navController: NavHostController,
    appDialog: ApplicationDialog,
    onInvoiceUploaded: (Long) -> Unit,
    photoPicker: PhotoPicker,
    pendoService: IAndroidPendoService
) {
    // This is called before the upload, so it runs even when the upload does not succeed.
    viewModel.onNextInvoicePressed()

    // The Done and close paths pass true for shouldDismiss, and this one passes false.
    // onInvoiceUploaded is passed through unchanged.
    val pagesUploaded = uploadInvoice(
        loadingView = loadingView,
        pages = pages,
        viewModel = viewModel,
        navController = navController,
        shouldDismiss = false,
        appDialog = appDialog,
        onInvoiceUploaded = onInvoiceUploaded
    )
    // A false result from uploadInvoice skips the scanner step entirely.
    if (pagesUploaded) {
        // The upload is awaited first, so the scanner opens only after uploadInvoice has returned.
        showInvoiceScanner(photoPicker, pendoService, navController)
    }
}
