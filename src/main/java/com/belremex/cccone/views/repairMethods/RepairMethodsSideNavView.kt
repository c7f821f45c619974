/*
 * Shows the repair methods web view as the main view, passing the URL and error callback through
 * and routing URL changes to the view model.
 */
package com.belremex.cccone.views.repairMethods

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun RepairMethodsSideNavView(
    url: String,
    viewModel: RepairMethodsViewModel,
    onError: (Exception) -> Unit
) {
    RepairMethodsWebView(
        url = url,
        viewModel = viewModel,
        isMainView = true,
        onUrlChanged = remember(viewModel) { viewModel::onUrlChanged },
        onError = onError
    ) 
}
