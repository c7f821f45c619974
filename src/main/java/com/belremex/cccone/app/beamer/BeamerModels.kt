/*
 * Compose previews that render BeamerFeedView in its loading and error states. Each one sets
 * scriptText to an empty string first, so getBeamerScript returns the cached value instead of
 * reading assets.
 */
package com.belremex.cccone.app.beamer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

fun mockBeamerVM(): BeamerFeedViewModel {
    return MockBeamer.getMockVM()
}

@Preview
@Composable
fun Preview_BeamerFeedView_IsLoading() {
    val beamerVM = mockBeamerVM()

    beamerVM.apply {
        this.scriptText = ""
        this.setLoadingState(BeamerLoadingState.IsLoading)
    }

    BeamerFeedView(model = beamerVM)
}

@Preview
@Composable
fun Preview_BeamerFeedView_ErrorView() {

    val beamerVM = mockBeamerVM()
    beamerVM.apply {
        this.scriptText = ""
        this.setLoadingState(BeamerLoadingState.LoadingError)
        this.setErrorMessage("Auth Error")
    }

    BeamerFeedView(model = beamerVM)
}
