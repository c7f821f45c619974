/*
 * WebView whose loadUrl also starts the timeout timer of its BeamerWebViewClient, so every page
 * load is watched for the twenty-second limit.
 */
package com.belremex.cccone.app.beamer

import android.content.Context
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import com.belremex.framework.core.common.api.Tracer

/**
 * WebView that handles the loading of the beamer notifications page. Handles any errors.
 */
internal class BeamerWebView(context: Context) : WebView(context) {

    override fun loadUrl(url: String) {
        super.loadUrl(url)

        // If the installed client is not a BeamerWebViewClient, or it cannot be fetched, the
        // lookup or cast throws and the page loads without a timeout.
        try {
            val wvClient = WebViewCompat.getWebViewClient(this)
            val beamerWVClient = wvClient as BeamerWebViewClient
            beamerWVClient.startTimer(url)
        }
        catch (thr: Throwable) {
            Tracer.traceError(thr, "Failed to start webview timeout timer. Timeout errors will not be supported.")
        }
    }
}
