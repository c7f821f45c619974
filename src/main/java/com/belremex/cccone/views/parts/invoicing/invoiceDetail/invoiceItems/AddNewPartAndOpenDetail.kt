/*
 * Adds a new part through the invoice items view model and, when that leaves a part selected,
 * opens the part detail route with the part as JSON, true as the second argument and the invoice
 * detail's scope id.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.CancellationException

internal suspend fun addNewPartAndOpenDetail(
    viewModel: InvoiceItemsViewModel,
    appDialog: ApplicationDialog,
    modelDelegate: State<InvoiceItemsModel>,
    navController: NavHostController
) {
    // Failures from either the view model call or navigation are shown in a dialog instead of
    // propagating.
    try {
        viewModel.onAddNewPartPressed()
        // Read after onAddNewPartPressed so the newly created part is picked up; if it stays null,
        // nothing navigates and no error shows.
        modelDelegate.value.selectedPart?.let {
            navController.navigate(
                NavigationRoutes.InvoicePartDetail(
                    it.toJson(),
                    true,
                    viewModel.invoiceDetailViewModel.scopeId
                )
            )
        }
    } catch (e: CancellationException) {
        // CancellationException is rethrown so that coroutine cancellation keeps propagating
        // instead of being caught below as a failure.
        throw e
    } catch (e: Exception) {
        // The exception is wrapped by KMPErrorFactory before it is shown, with a fixed message.
        appDialog.displayError(KMPErrorFactory.createError(e), "Failed to display add new part screen")
    }
}
