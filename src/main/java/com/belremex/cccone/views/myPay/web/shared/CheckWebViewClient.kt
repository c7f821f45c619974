package com.belremex.cccone.views.myPay.web.shared

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belremex.cccone.app.ui.pdf.launchPDFViewer
import com.belremex.cccone.tools.HashUtil
import com.belremex.cccone.tools.HtmlUtil
import com.belremex.cccone.views.myPay.web.checkIntro.MyPayCheckViewModel
import com.belremex.cccone.views.repairMethods.WebViewCCCTimeoutError
import com.belremex.cccone.views.repairMethods.WebViewCertificateError
import com.belremex.cccone.views.repairMethods.WebViewHttpError
import com.belremex.cccone.views.repairMethods.WebViewNetworkError
import com.belremex.cccone.views.repairMethods.WebViewSslError
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.WebViewLoadingState
import java.io.ByteArrayInputStream
import java.util.Timer
import java.util.TimerTask

/**
 * Drives the view model's loading state and reports every load failure through onError, including
 * a 30 second timeout that starts from CheckWebView.loadUrl.
 */
class CheckWebViewClient(
    val vm: MyPayCheckViewModel,
    val blobDownloadScript: String,
    val onError: (error: Exception) -> Unit) : WebViewClient() {

    // timeout support
    private var timer: Timer? = null
    private val timeoutInSec = 30L
    private var isPageLoaded = false
    private var isPageLoadError = false // marks if an error has occurred on the page

    private fun setPageLoadedFlag(isLoaded: Boolean) { isPageLoaded = isLoaded }

    fun startTimer(url: String) {

        // Clean any existing timer and reset the loaded and error state.
        stopTimer()
        setPageLoadedFlag(false)
        isPageLoadError = false

        // Create a new timer.
        timer = Timer()
        // TimerTask runs on the Timer's background thread, so the view model call and onError are
        // reached off the UI thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // A timeout only fires if onPageFinished never set the flag; after any error
                // stopTimer has already cancelled the task.
                if (isPageLoaded) {
                    cancel() // cancel the timer
                    return
                }
                // The page hasn't been loaded yet so fire error
                vm.loadingState = WebViewLoadingState.LoadingError
                onError(WebViewCCCTimeoutError(url))
            }
        }, timeoutInSec * 1000)
    }

    private fun stopTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        vm.loadingState = WebViewLoadingState.IsLoading
    }

    /**
     * Attach JavaScript code to download blobs to the page. When blob links are encountered, the downloadBlob JavaScript
     * function extracts the data, which we then base64 encode and pass over to the Java layer via the JavaScriptHandler.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The blob download script is injected on every finished page, even after an error.
        view?.evaluateJavascript(blobDownloadScript, null)
        // A main-frame HTTP, SSL or client-certificate error sets isPageLoadError, so
        // onPageFinished keeps the error state instead of replacing it with LoadingFinished.
        // startTimer clears the flag when a new load begins.
        if (isPageLoadError.not()) {
            setPageLoadedFlag(true)
            vm.loadingState = WebViewLoadingState.LoadingFinished
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Like the HTTP handler, subresource failures only reach the default handler; unlike it,
        // this does not set isPageLoadError.
        if (request?.isForMainFrame == false) {
            super.onReceivedError(view, request, error)
            return
        }
        vm.loadingState = WebViewLoadingState.LoadingError
        stopTimer()
        super.onReceivedError(view, request, error)
        onError(WebViewNetworkError(request, error, vm.isDeviceOffline()))
    }

    /**
     * Whenever a PDF may be launched, its data is provided inline as base64.  This intercepts html resource
     * requests and if it contains a PDF - returns a button to launch the PDF in an external viewer.  We have
     * decided to open PDFs separate for security and stability reasons.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val encoded = request?.url?.toString()?.let { HtmlUtil.getPDFBase64(it) }
        // Only subframe requests carrying inline PDF data get the placeholder page. The main frame
        // falls through to default loading.
        if (request?.isForMainFrame == false && encoded != null) {

            val head = "<html><head><style>\n.center {\n  display: flex;\n  justify-content: center;\n  align-items: center;\n  height: 100%;\n  border: none; \n  flex-direction: column; \n}\n"

            // The button passes the base64 data back through the JavaScript interface named
            // Android.
            val body = "</style></head><body><div style=\"text-align: center; width: 100%; height: 100%\"><div class=\"center\"><div style=\"color: #616161; font-size: 16px\">This device does not support rendering PDF content.  Tap the button below to launch the PDF in a separate window.</h4></div><div><button type=\"button\" style=\"margin-top: 20px; background-color: #039BE5; color: #FFFFFF; padding: 15px 30px 15px 30px; border: none; border-radius: 5px\" onclick=\"Android.launchPDFExternal('$encoded');\">Display PDF</button></div></div></body></html>"

            val html = head + body

            return WebResourceResponse("text/html", "utf-8", ByteArrayInputStream(html.toByteArray()))
        }

        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Whenever the WebView receives "data:application/pdf;base64,..." as a URL we can detect that a PDF needs to
     * be handled.  The exact mechanism for this is unknown, so anything starting with this tag will be sent for
     * handling by the MyPayCheckViewModel.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        val url = request?.url?.toString()
        // Only subframe PDF data URLs are handled here. The file is named by the MD5 hash of its
        // base64 payload, so the same PDF always maps to the same cache name.
        if (request?.isForMainFrame == false && url != null && url.startsWith("data:application/pdf;base64,")) {

            // Remove the tag
            val base64 = url.removePrefix("data:application/pdf;base64,")

            val fileName = HashUtil.generateMD5Hash(base64)

            if (vm.cachePDFFile(base64, fileName)) {
                val context = view!!.context
                launchPDFViewer(fileName, "PDF", context)

                // Returning false still lets the WebView load the data URL after the external
                // viewer is launched. If caching fails, the default handling applies.
                return false
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {

        // Subframe HTTP errors are passed to the default handler only and change no state.
        if (request?.isForMainFrame == false) {

            // For now, we will assume that these will load fine in the browser and not generate any more errors
            super.onReceivedHttpError(view, request, errorResponse)
            return
        }

        isPageLoadError = true
        vm.loadingState = WebViewLoadingState.LoadingError
        stopTimer()
        super.onReceivedHttpError(view, request, errorResponse)
        onError(WebViewHttpError(request, errorResponse))
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        isPageLoadError = true
        vm.loadingState = WebViewLoadingState.LoadingError
        stopTimer()
        super.onReceivedSslError(view, handler, error)
        onError(WebViewSslError(handler, error))
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        isPageLoadError = true
        vm.loadingState = WebViewLoadingState.LoadingError
        stopTimer()
        super.onReceivedClientCertRequest(view, request)
        onError(WebViewCertificateError(request))
    }
}
