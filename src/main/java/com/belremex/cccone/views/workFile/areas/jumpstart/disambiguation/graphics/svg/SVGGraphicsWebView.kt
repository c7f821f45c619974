/*
 * Shows an SVG page inside a WebView hosted in Compose and connects it to an SVGModel. The factory
 * sets up zoom and JavaScript, exposes the model to page scripts under the name "Android", and
 * gives the model callbacks so it can run scripts, report errors and reload pages through this
 * view. The update step loads a new page only when the url changes, and release destroys the view.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.belremex.framework.core.common.api.Tracer

/**
 * Composable function that renders an SVG graphic within an Android WebView.
 *
 * @param url The URL of the SVG content to load and display.
 * @param viewModel The [SVGModel] containing the logic for SVG loading and interaction.
 * @param onError A callback function to be invoked when an error occurs during SVG loading or JavaScript evaluation.
 */
@Composable
fun SVGGraphicsWebView(
    url: String,
    viewModel: SVGModel,
    onError: (e: Exception) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the model, scope and onError, so a newly created view captures their current
    // values.
    val webViewLoader: (context: Context) -> SVGWebView = remember(viewModel, coroutineScope, onError) {
        { context ->
            SVGWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.apply {
                    domStorageEnabled = true

                    // Enable zoom
                    setSupportZoom(true)
                    builtInZoomControls = true
                    // Pinch zoom stays active through builtInZoomControls, but the on-screen zoom
                    // buttons are hidden.
                    displayZoomControls = false

                    javaScriptEnabled = true
                }

                addJavascriptInterface(viewModel, "Android")

                webChromeClient = WebChromeClient()

                webViewClient = SVGWebViewClient(viewModel, coroutineScope)

                // post runs the script on the view's thread. A result of the literal "null" counts
                // as success. Any other result is treated as error text and sets the error state.
                viewModel.onTapPath = { script ->
                    post {
                        this.evaluateJavascript(script) { result ->
                            if (result == "null") {
                                viewModel.loadingState = WebViewLoadingState.LoadingFinished
                            } else {
                                val error = JavascriptLoadingError(result!!)
                                viewModel.loadingState = WebViewLoadingState.LoadingError
                                onError(error)
                                Tracer.traceError(error, "Error when evaluateJavascript " +
                                        "at drawColor script")
                            }

                        }
                    }
                }

                viewModel.onErrorLoading = {
                    onError(it)
                }

                viewModel.onReloadPage = { urlToLoad ->
                    this.loadUrl(urlToLoad)
                }
            }
        }
    }

    val onRelease: (SVGWebView) -> Unit = remember {
        { view ->
            view.destroy()
        }
    }
    // Keyed on url so the updater compares against the latest value.
    val webViewUpdater: (SVGWebView) -> Unit = remember(url) {
        { wView ->
            if (wView.url != url && url.isNotEmpty()) {
                wView.loadUrl(url)
            }
        }
    }

    AndroidView(
        factory = webViewLoader,
        modifier = Modifier.fillMaxSize(),
        onReset = null,
        onRelease = onRelease,
        update = webViewUpdater
    )
}
