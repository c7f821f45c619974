/*
 * Calls the view model's add-new-part step, then reads the model state. When it holds a selected
 * part, the code navigates to the part detail route with that part's JSON, true and the invoice
 * detail scope id. Any exception is shown in an error dialog instead.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

private suspend fun addNewPartPressed(
    viewModel: InvoiceItemsViewModel,
    appDialog: ApplicationDialog,
    modelState: State<InvoiceItemsModel>,
    navController: NavHostController
) {
    try {
        viewModel.onAddNewPartPressed()

        // The state is read only after the suspend call returns. A null selectedPart skips
        // navigation with no error.
        val uiModel = modelState.value
        uiModel.selectedPart?.let { selectedPart ->
            navController.navigate(
                NavigationRoutes.InvoicePartDetail(
                    selectedPart.toJson(),
                    true,
                    viewModel.invoiceDetailViewModel.scopeId
                )
            )
        }
    } catch (e: Exception) {
        // Failures from the view model call and from navigation both end here and are not
        // rethrown.
        appDialog.displayError(
            KMPErrorFactory.createError(e),
            "Failed to display add new part screen"
        )
    }
}
