package com.belremex.cccone.views.myPay.web.shared

import android.content.Context
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import com.belremex.framework.core.common.api.Tracer

/**
 * Using a class derived from WebView allows us to encapsulate the functionality required for the
 * MyPay web view.  At this point that functionality is limited to starting the WebViewClient
 * timeout timer.  A timeout timer is not built in to the WebViewClient so we must derive from
 * WebView to override loadUrl(String) and start the timer.
 */
class CheckWebView(context: Context) : WebView(context) {

    /**
     * Note that this function is called on the UI thread.
     */
    override fun loadUrl(url: String) {

        // Get the WebViewClient and start a timeout timer. Since we support pre API 23 devices
        // we use WebViewCompat to wrap getWebViewClient to ensure it's always available.
        try {
            // The cast assumes the client was set as a CheckWebViewClient; any other client throws
            // ClassCastException, which is not caught here, so the URL would never load.
            val webViewClient = WebViewCompat.getWebViewClient(this)
            (webViewClient as CheckWebViewClient).startTimer(url)

        } catch (e: UnsupportedOperationException) {

            // Do not handle this.  If WebViewCompat is not supported on the device then pre-api 23
            // level then we do not support timeout errors.
            Tracer.traceError(
                e,
                "Failed to start webview timeout timer.  Timeout errors will not be supported."
            )
        }

        // Begin loading the URL.
        super.loadUrl(url)
    }
}
