/*
 * Selects an existing invoice item, then opens the part detail route for the resulting selected
 * part, passing false as the second argument where adding a new part passes true.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes

internal suspend fun selectItemAndOpenDetail(
    viewModel: InvoiceItemsViewModel,
    item: InvoiceItemViewModel,
    modelDelegate: State<InvoiceItemsModel>,
    navController: NavHostController
) {
    // Must run before reading selectedPart, which this call is expected to set; a null selection
    // skips navigation.
    viewModel.onItemSelected(item)

    // The value is read after the suspending call returns, so it reflects the selection made
    // there; the part travels in the route as its JSON string.
    modelDelegate.value.selectedPart?.let {
        // Unlike adding a part, navigation errors here are not caught and reach the caller.
        navController.navigate(
            NavigationRoutes.InvoicePartDetail(
                it.toJson(),
                false,
                viewModel.invoiceDetailViewModel.scopeId
            )
        )
    }
}
