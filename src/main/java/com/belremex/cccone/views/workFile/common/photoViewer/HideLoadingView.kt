/*
 * Suspending wrapper that hides the given loading view.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController

internal suspend fun hideLoadingView(loadingView: LoadingViewController){
    loadingView.hideAsync()
}
