package com.belremex.cccone.views.parts.invoicing.invoiceCapture

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.photoCapture.PhotoPicker
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePageViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePreviewViewModel

/**
 * Removes [pageToRemove]. If [pages] then holds no pages, takes the user back to the scan view.
 * @param viewModel The view model to control the business logic
 * @param pageToRemove Represents the Page that the user wants to delete.
 * @param pages Represents the current [pages] on the Invoice.
 * @param photoPicker Used to open the Invoice scanner.
 * @param pendoService Passed on to the Invoice scanner.
 * @param navController Is the instance to the Invoicing stack. Used to navigate views.
 */
suspend fun invoiceRemovePage(
    viewModel: InvoicePreviewViewModel,
    pageToRemove: InvoicePageViewModel,
    pages: State<List<InvoicePageViewModel>>,
    photoPicker: PhotoPicker,
    pendoService: IAndroidPendoService,
    navController: NavHostController
) {
    // The removal is requested before the page count is read, so the check below sees the list as
    // it stands after this call.
    viewModel.onRemovePagePressed(pageToRemove)

    // An empty list sends the user back to scan; any remaining pages stay on
    // this view.
    if (pages.value.isEmpty()) {
        showInvoiceScanner(photoPicker, pendoService, navController)
    }
}
