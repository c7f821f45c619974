/*
 * Shows the given URL in RepairMethodsWebView, running configureDetailView() on load and passing
 * URL changes to the view model.
 */
package com.belremex.cccone.views.repairMethods

import androidx.compose.runtime.Composable

@Composable
fun RepairMethodsDetailView(
    url: String,
    viewModel: RepairMethodsViewModel,
    onError: (Exception) -> Unit
) {
    RepairMethodsWebView(
        url = url, onLoadScript = "configureDetailView();",
        viewModel = viewModel, onUrlChanged = viewModel::onUrlChanged, onError = onError
    )
}
