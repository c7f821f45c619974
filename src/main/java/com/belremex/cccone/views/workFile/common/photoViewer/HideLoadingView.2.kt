package com.belremex.cccone.views.workFile.common.photoViewer

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController

/**
 * Hides the loading view.
 */
internal suspend fun hideLoadingView(
    loadingView: LoadingViewController,
) {
    // Suspends until the loading view has been hidden.
    loadingView.hideAsync()
}
