/*
 * Watches the feed page load and turns its outcomes into loading states and errors for the view
 * model. BeamerWebView calls startTimer on each load, which resets the loaded and error flags and
 * arms a timeout. onPageFinished marks the load done, injects the custom script followed by
 * onLoadScript, and reports LoadingFinished. Main-frame network and HTTP failures, and any SSL
 * error or client-certificate request, set the error flag, cancel the timer, report LoadingError
 * and pass a typed exception to onError. The error flag keeps a later onPageFinished from
 * overriding the failure.
 */
package com.belremex.cccone.app.beamer

import android.net.http.SslError
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belremex.cccone.views.repairMethods.WebViewCCCTimeoutError
import com.belremex.cccone.views.repairMethods.WebViewCertificateError
import com.belremex.cccone.views.repairMethods.WebViewHttpError
import com.belremex.cccone.views.repairMethods.WebViewNetworkError
import com.belremex.cccone.views.repairMethods.WebViewSslError
import java.util.Timer
import java.util.TimerTask

/**
 * Custom implementation of the WebViewClient for the CCC Beamer Notifications Feed web page.
 * It will handle any errors that occur while loading the feed, including handling requests,
 * and injecting custom JavaScript via the onPageFinish event.
 */
internal class BeamerWebViewClient(
    private val viewModel: BeamerFeedViewModel,
    private val customScript: String,
    var onLoadScript: String? = null,
    val onError: (Exception) -> Unit
): WebViewClient() {

    // Timer to execute timeout logic.
    private val timeoutInSec: Long = 20
    /**
     * Replaced on every startTimer; cancelling a Timer ends its thread, so an old timeout never
     * fires after a restart.
     */
    private var timer: Timer? = null

    private fun setPageLoadedFlag(isLoaded: Boolean) {
        isPageLoaded = isLoaded
    }
    /**
     * Read by the timer thread and written by WebView callbacks; while it is true, the timeout
     * task reports no error.
     */
    private var isPageLoaded: Boolean = false

    /** Will be set to true if any error is detected while loading the page */
    private var isPageLoadError: Boolean = false

    /**
     * Will start a timer to detect a timeout and handle its logic
     *
     * @param url
     */
    fun startTimer(url: String) {

        // Resetting both flags lets a reload after a failure reach LoadingFinished again.
        stopTimer()
        setPageLoadedFlag(false)
        isPageLoadError = false

        timer = Timer()
        val task = object: TimerTask() {
            // Runs on the Timer's own thread after 20 * 1000 = 20000 ms, so in that case onError
            // is invoked off the main thread.
            override fun run() {
                if (!isPageLoaded) {
                    isPageLoadError = true
                    viewModel.setLoadingState(BeamerLoadingState.LoadingError)
                    onError(WebViewCCCTimeoutError(url))
                }
                else
                    cancel()
            }
        }
        timer!!.schedule(task, timeoutInSec * 1000)
    }

    /**
     * Will stop the timer
     */
    private fun stopTimer() {

        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * "Injects" the CCC Beamer JavaScript on the web page, and then executes onLoadScript
     *
     * @param webView
     */
    private fun loadCustomScript(webView: WebView) {
        // The second script runs inside the first one's result callback, so onLoadScript always
        // executes after the custom script has been evaluated.
        webView.evaluateJavascript(customScript) {
            onLoadScript?.let {
                webView.evaluateJavascript(it, null)
            }
        }
    }

    // MARK: - WebViewClient overrides

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // A page can still finish after an error; skipping here keeps LoadingError in place and
        // avoids injecting the script.
        if (!isPageLoadError) {
            setPageLoadedFlag(true)
            loadCustomScript(view)
            viewModel.setLoadingState(BeamerLoadingState.LoadingFinished)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Failures of subresources such as images or scripts are passed on without affecting
        // state; only the main document decides the outcome.
        if (!request.isForMainFrame) {
            super.onReceivedError(view, request, error)
            return
        }
        isPageLoadError = true
        stopTimer()
        viewModel.setLoadingState(BeamerLoadingState.LoadingError)
        super.onReceivedError(view, request, error)

        // Passes whether the device is currently offline into the error along with the request and
        // error.
        onError(
            WebViewNetworkError(
                request,
                error,
                viewModel.isDeviceOffline()
            )
        )
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        // Same rule as network errors: only an HTTP error status on the main document fails the
        // feed.
        if (!request.isForMainFrame) {
            super.onReceivedHttpError(view, request, errorResponse)
            return
        }
        isPageLoadError = true
        stopTimer()
        viewModel.setLoadingState(BeamerLoadingState.LoadingError)
        super.onReceivedHttpError(view, request, errorResponse)

        onError(
            WebViewHttpError(
                request,
                errorResponse
            )
        )
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        // Any SSL error fails the load, whichever frame it comes from.
        isPageLoadError = true
        stopTimer()
        viewModel.setLoadingState(BeamerLoadingState.LoadingError)

        onError(
            WebViewSslError(
                handler,
                error
            )
        )

        // The base implementation cancels the request, so the page does not continue past the
        // certificate problem.
        super.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
        // Every client-certificate request is treated as a load failure; the base call below
        // cancels the request.
        isPageLoadError = true
        stopTimer()
        viewModel.setLoadingState(BeamerLoadingState.LoadingError)

        super.onReceivedClientCertRequest(view, request)

        onError(
            WebViewCertificateError(
                request
            )
        )
    }
}
