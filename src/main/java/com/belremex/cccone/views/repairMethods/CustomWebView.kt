/*
 * A WebView subclass whose loadUrl starts the page load and then asks the attached
 * CustomWebViewClient to start its timeout timer for that URL. If the WebView cannot return its
 * client, the load still goes ahead without a timeout, and the failure is only traced.
 */
package com.belremex.cccone.views.repairMethods

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import com.belremex.framework.core.common.api.Tracer

/**
 * Custom Web View which supports leveraging the [WebViewClient] to provide a timeout to view loading.
 */
@SuppressLint("ViewConstructor")
internal class CustomWebView(context: Context) : WebView(context) {

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        try {
            // WebViewCompat.getWebViewClient throws UnsupportedOperationException when the
            // installed WebView lacks that feature, which is the case caught below.
            val webViewClient = WebViewCompat.getWebViewClient(this)
            (webViewClient as CustomWebViewClient).startTimer(url)
        } catch(e: UnsupportedOperationException) {
            Tracer.traceError(e, "Failed to start webview timeout timer.  Timeout errors will not be supported.")
        }
    }
}
