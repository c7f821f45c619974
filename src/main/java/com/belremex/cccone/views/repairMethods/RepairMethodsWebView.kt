/*
 * Embeds a JavaScript-enabled Android WebView in Compose and wires it to the view model. Loading
 * and errors go through CustomWebViewClient, and page scripts reach the view model as "Android".
 * The view model gets callbacks from the view to print, run scripts and reload. The factory builds
 * the view once, and later recompositions only reload it when the url changes.
 */
package com.belremex.cccone.views.repairMethods

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun RepairMethodsWebView(
    url: String,
    onLoadScript: String? = null,
    viewModel: RepairMethodsViewModel,
    isMainView: Boolean = false,
    onUrlChanged: ((String) -> Unit)? = null,
    onError: (exception: Exception) -> Unit
) {
    AndroidView(factory = {
        CustomWebView(it).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Read once, when the view is created, and handed to the client below.
            val scriptContents = viewModel.getScriptContents()

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webChromeClient = WebChromeClient()
            webViewClient = CustomWebViewClient(viewModel, scriptContents, onLoadScript, onUrlChanged, onError)
            addJavascriptInterface(viewModel, "Android")
            viewModel.setOnPrintHtml {
                // post moves the work onto the view's UI thread, which WebView calls need,
                // whichever thread invokes the callback.
                post {
                    val printManager = WebViewPrintManager(this)
                    printManager.createWebPrintJob()
                }
            }
            // The main view and the detail view register separate script runners
            if(isMainView) {
                // Each view fills only one runner slot, so a script sent to the other runner never
                // reaches this page.
                viewModel.setOnRunScript { js ->
                    post {
                        evaluateJavascript(js, null)
                    }
                }
            } else {
                viewModel.setOnRunDetailScript { js ->
                    post {
                        evaluateJavascript(js, null)
                    }
                }
            }
            viewModel.setOnReloadPage { url ->
                loadUrl(url)
            }

        }
    }, update = { webView ->
        if (webView.url != url && url.isNotEmpty()) {
            // The check skips reloading the page already shown, and an empty url leaves the
            // current page in place.
            webView.loadUrl(url)
        }
    })
}
