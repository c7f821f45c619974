/*
 * Loading phases of the feed view, set by the view model and the web client.
 */
package com.belremex.cccone.app.beamer

enum class BeamerLoadingState {
    IsLoading,
    LoadingFinished,
    LoadingError
}
