/*
 * Runs scripts in a WebView once a page finishes loading. The model's interaction script runs at
 * once, and a load script is fetched in the given coroutine scope and run after it. A result other
 * than JSON null from either script, or a failure while fetching the load script, sets the model's
 * state to LoadingError and calls its error callback. Only an interaction-script error is also
 * traced. Paths are highlighted only after a non-empty load script has been sent.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg

import android.webkit.WebView
import android.webkit.WebViewClient

import com.belremex.framework.core.common.api.Tracer

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SVGWebViewClient(private val viewModel: SVGModel, private val scope: CoroutineScope)
    : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        /** Run the interaction script in the webview */
        view?.evaluateJavascript(viewModel.scriptContents) { jsCallback ->
            if (jsCallback != "null") {
                /** Trace the error and fire callback */
                val javascriptError = JavascriptLoadingError(jsCallback)

                // The state is set before the callback is invoked, so a handler that reads
                // loadingState sees LoadingError.
                viewModel.loadingState = WebViewLoadingState.LoadingError
                viewModel.onErrorLoading?.invoke(javascriptError)
                Tracer.traceError(
                    javascriptError,
                    "Error when evaluateJavascript at getSVGInteraction script")
            }
        }

        /** Fetch the svg loading script and run it */
        scope.launch {
            // Cancellation and a failed fetch both leave this empty, so the load script and the
            // highlighting are skipped.
            var jsFunc = ""
            try {
                jsFunc = viewModel.getJsFunc()
            } catch (c: CancellationException) {
                // Cancelled: nothing is loaded and no error is reported
            } catch (e: Exception) {
                viewModel.loadingState = WebViewLoadingState.LoadingError
                viewModel.onErrorLoading?.invoke(JavascriptLoadingError("Failed to get JS Func", e))
            }

            if (jsFunc.isNotEmpty()) {
                view?.evaluateJavascript(jsFunc) { jsResult ->
                    if (jsResult != "null") {
                        viewModel.loadingState = WebViewLoadingState.LoadingError
                        viewModel.onErrorLoading?.invoke(JavascriptLoadingError("Error when evaluateJavascript at loadSVG script: $jsResult"))
                    }
                }

                // This runs once the load script is queued and does not wait for its result
                // callback.
                viewModel.highlightPaths()
            }

        }
    }
}
