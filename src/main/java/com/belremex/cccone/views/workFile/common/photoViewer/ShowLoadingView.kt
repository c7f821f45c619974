/*
 * Non-suspending wrapper that shows the given loading view.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController

internal fun showLoadingView(loadingView: LoadingViewController){
    loadingView.show()
}
