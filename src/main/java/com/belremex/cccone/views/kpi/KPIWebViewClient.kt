/*
 * Routes a WebView's navigation and load failures to the two callbacks given at construction.
 * Links to the two portal hosts load inside the WebView, and every other link is handed to an
 * external activity. Main-frame HTTP errors, main-frame load errors, SSL errors and
 * client-certificate requests each become an exception passed to onError. Every finished page
 * calls onPageLoaded.
 */
package com.belremex.cccone.views.kpi

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.belremex.cccone.views.repairMethods.WebViewCertificateError
import com.belremex.framework.core.android.net.CCCNetworkException
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException

class KPIWebViewClient(
    private val onPageLoaded: () -> Unit,
    private val onError: (Exception) -> Unit
) : WebViewClient() {

    /**
     * Set to true by the main-frame load error, SSL error and client-certificate callbacks;
     * nothing in this class clears it.
     */
    private var isPageLoadError: Boolean = false
    private var isPageLoaded: Boolean = false

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host

        // Only an exact host match stays in the WebView, so a subdomain or a URL with no host,
        // such as a relative link, falls through to the external intent.
        if (host == "qa.www.portal.example" || host == "www.portal.example") return false // Let WebView handle it

        // Any other link is handed to Android to open outside the app
        view.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        return true
    }

    override fun onReceivedHttpError(
        webView: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(webView, request, errorResponse)
        // Subresource failures, such as a missing image, are ignored; only the page document
        // reports an HTTP error.
        if (!request.isForMainFrame) return

        if (errorResponse != null) {
            // A 401 becomes CCCUnauthorizedException and any other status, e.g. 500, becomes
            // CCCNetworkException, both carrying the server's reason phrase.
            onError(
                if (errorResponse.statusCode == 401) {
                    CCCUnauthorizedException(errorResponse.reasonPhrase)
                } else {
                    CCCNetworkException(errorResponse.reasonPhrase)
                }
            )
        } else {
            onError(CCCNetworkException("Http Error"))
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // This fires for subresources too; those are ignored, so only a failing main-frame
        // document reports "KPI Error".
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame != true) return
        isPageLoadError = true

        onError(CCCNetworkException("KPI Error"))
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        isPageLoadError = true
        onError(CCCNetworkException("SSL Error code: ${error?.primaryError}"))
        // Calling super after onError leaves the handler to the base WebViewClient, which cancels
        // the load by default.
        super.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedClientCertRequest(
        view: WebView?,
        request: ClientCertRequest?
    ) {
        isPageLoadError = true
        onError(
            WebViewCertificateError(
                request = request
            )
        )
        super.onReceivedClientCertRequest(view, request)
    }

    override fun onPageFinished(webview: WebView, url: String) {
        super.onPageFinished(webview, url)
        // Runs on every finished page, including after the errors above, because the error flag is
        // not checked here.
        onPageLoaded()
    }
}
