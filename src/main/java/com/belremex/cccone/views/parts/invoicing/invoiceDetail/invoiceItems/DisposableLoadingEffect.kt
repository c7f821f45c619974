/*
 * A Compose DisposableEffect result that disposes both loading controllers when the effect is
 * disposed, the loading view first and then the saving dialog.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.runtime.DisposableEffectResult

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController

class DisposableLoadingEffect(
    private val loadingView: LoadingViewController,
    private val savingDialog: LoadingViewController
) : DisposableEffectResult {
    override fun dispose() {
        loadingView.dispose()
        savingDialog.dispose()
    }
}
