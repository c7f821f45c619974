/*
 * States a WebView page load can be in: loading, finished or failed.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg

enum class WebViewLoadingState {
    IsLoading,
    LoadingFinished,
    LoadingError,
}
