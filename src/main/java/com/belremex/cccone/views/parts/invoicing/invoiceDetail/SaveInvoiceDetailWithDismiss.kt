/*
 * Saves the invoice detail through the shared save routine with its boolean flag false, handing it
 * a trailing lambda that dismisses the screen via dismissOnClosed.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.compose.utils.dismissOnClosed
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Saves invoice detail data, passing a completion callback that dismisses the view.
 */
suspend fun saveInvoiceDetailWithDismiss(
    context: Context,
    viewModel: InvoiceDetailViewModel,
    navController: NavHostController,
    appDialog: ApplicationDialog,
    loadingView: LoadingViewController,
    isNavigating: MutableState<Boolean>,
    onClose: () -> Unit
) {
    // False here, against true in saveInvoiceDetailAndClose, is the only argument difference apart
    // from the trailing lambda.
    save(
        context,
        false,
        viewModel,
        navController,
        appDialog,
        loadingView
    ) {
        // isNavigating and onClose are used only inside this lambda, so they take effect only if
        // save invokes it.
        isNavigating.dismissOnClosed(navController, onClose)
    }
}
