/*
 * A WebViewClient that times main page loads, reports load failures through onError, and injects
 * JavaScript once a page finishes. CustomWebView.loadUrl calls startTimer, which arms a one-shot
 * TimerTask; if isPageLoaded is still false when the task fires, a timeout error is sent.
 * onPageStarted clears isPageLoadError, and the error callbacks set it and stop the timer.
 * onPageFinished marks the page loaded, reports the URL and runs customScript then onLoadScript,
 * but only when no error was flagged for the load.
 */
package com.belremex.cccone.views.repairMethods

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.Timer
import java.util.TimerTask

/**
 * Custom web view client to allow for injecting JavaScript to the page.
 * The [customScript] and the optional [onLoadScript] are evaluated once a page has finished loading.
 */
internal class CustomWebViewClient(
    private val viewModel: RepairMethodsViewModel,
    private val customScript: String,
    var onLoadScript: String? = null,
    val onUrlChanged: ((url: String) -> Unit)? = null,
    val onError: (Exception) -> Unit
): WebViewClient() {

    // Seconds to wait for a page load before a timeout error is raised.
    private val timeoutInSec = 20L

    // Timer used to raise timeout error
    private var timer: Timer? = null

    // Flag used to handle webview timeout errors
    private var isPageLoadError = false

    // Flag used to handle webview timeout errors
    private var isPageLoaded = false

    private fun setPageLoadedFlag(isLoaded: Boolean) {
        isPageLoaded = isLoaded
    }

    /**
     * Any earlier timer is cancelled first, so at most one timeout is pending. isPageLoaded is
     * reset so the new task judges only this load.
     */
    fun startTimer(url: String) {
        stopTimer()
        setPageLoadedFlag(false)
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                if (!isPageLoaded) {
                    // Bubble timeout error to the view
                    isPageLoadError = true
                    // This runs on the Timer's own background thread, so onError receives timeout
                    // errors off the main thread.
                    onError.invoke(WebViewCCCTimeoutError(url))
                } else {
                    cancel()
                }
            }
        }
        // timeoutInSec*1000 converts seconds to milliseconds: 20 * 1000 = 20000 ms, scheduled once
        // with no repeat.
        timer!!.schedule(task, timeoutInSec*1000)
    }

    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    private fun loadCustomScript(webView: WebView) {
        webView.evaluateJavascript(customScript, null)
        onLoadScript?.let {
            webView.evaluateJavascript(it, null)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Cleared at each page start, so an error flagged for an earlier load does not block the
        // scripts for this one.
        isPageLoadError = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // When an error callback has flagged this load, the loaded flag, the URL callback and
        // script injection are all skipped.
        if (!isPageLoadError) {
            setPageLoadedFlag(true)
            url?.let { onUrlChanged?.invoke(it) }
            // customScript is evaluated before onLoadScript. onLoadScript is a public var, so
            // callers can change it between loads.
            loadCustomScript(view!!)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?,
                                 error: WebResourceError?
    ) {
        // Errors for frames other than the main one fall through to default handling without
        // flagging the page or calling onError. A null request is treated as main frame, because
        // null == false is false.
        if (request?.isForMainFrame == false) return super.onReceivedError(view, request, error)
        isPageLoadError = true
        stopTimer()
        super.onReceivedError(view, request, error)
        // The error carries the view model's offline state, read at the moment the error arrives.
        onError.invoke(WebViewNetworkError(request, error, viewModel.isDeviceOffline()))
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?,
                                     errorResponse: WebResourceResponse?) {
        // Same main-frame filter as onReceivedError: HTTP errors on sub-resources are not
        // reported.
        if (request?.isForMainFrame == false) return super.onReceivedHttpError(view, request, errorResponse)
        isPageLoadError = true
        stopTimer()
        super.onReceivedHttpError(view, request, errorResponse)
        onError.invoke(WebViewHttpError(request, errorResponse))
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?
    ) {
        // SSL errors and client certificate requests have no frame filter: any one of them flags
        // the load, stops the timer and is reported. The default super handling cancels the
        // request.
        isPageLoadError = true
        stopTimer()
        super.onReceivedSslError(view, handler, error)
        onError.invoke(WebViewSslError(handler, error))
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        isPageLoadError = true
        stopTimer()
        super.onReceivedClientCertRequest(view, request)
        onError.invoke(WebViewCertificateError(request))
    }
}
